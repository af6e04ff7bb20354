package platform;

import kotlin.jvm.functions.Function2;


/** Stand-in for the content lambda of Compose ui's WrappedComposition.setContent (kind 1). */
public final class ContentLambda {
    public final WrappedContent owner;
    public final Function2 content;
    public final int kind;

    public ContentLambda(WrappedContent owner, Function2 content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }
}
