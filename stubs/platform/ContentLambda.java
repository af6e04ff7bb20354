package platform;

import functions.TwoArgFunction;

/** Stand-in for the content lambda of Compose ui's WrappedComposition.setContent (kind 1). */
public final class ContentLambda {
    public final WrappedContent owner;
    public final TwoArgFunction content;
    public final int kind;

    public ContentLambda(WrappedContent owner, TwoArgFunction content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }
}
