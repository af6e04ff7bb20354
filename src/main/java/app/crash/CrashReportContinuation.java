package app.crash;

public final class CrashReportContinuation extends i2.c_2 {
    public Object result;

    public int state;

    public final ModeFlowCollector owner;

    public CrashReportContinuation(ModeFlowCollector owner, g2.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为从挂起点恢复
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
