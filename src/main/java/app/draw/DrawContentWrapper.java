package app.draw;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

import node.DrawContentScope;
import node.DrawNode;

/**
 * 先执行绘制代码块，再绘制内容的修饰节点。
 */
public final class DrawContentWrapper extends ModifierNode implements DrawNode {

    // 执行绘制操作的代码块
    public Function1 drawBlock;

    /**
     * 重写自 DrawNode 接口
     */
    @Override
    public void draw(DrawContentScope scope) {
        // 执行绘制代码块
        drawBlock.invoke(scope);
        // 绘制内容
        scope.drawContent();
    }
}
