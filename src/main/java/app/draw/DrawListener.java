/*
 * Modifier element contract for running custom drawing logic inside a DrawContentScope.
 */
package app.draw;

import modifier.ModifierElement;

import node.DrawContentScope;

public interface DrawListener extends ModifierElement {
    /**
     * 执行绘制逻辑。
     *
     * @param scope 绘制上下文。
     */
    void draw(DrawContentScope scope);
}
