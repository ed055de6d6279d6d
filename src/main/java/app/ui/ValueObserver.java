package app.ui;

// Passes each observed value on to the wrapped function.
public final class ValueObserver implements androidx.lifecycle.Observer
{
    public final int kind;
    public final kotlin.jvm.functions.Function1 lambda;

    public ValueObserver(int _kind, kotlin.jvm.functions.Function1 _lambda)
    {
        kind = _kind;
        lambda = _lambda;
    }

    @Override public final void onChanged(Object obj)
    {
        // Both branches forward obj to lambda the same way, so kind does not change the outcome.
        switch (kind)
        {
        case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lambda, "$tmp0");
            lambda.invoke(obj); return;
        default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lambda, "$tmp0");
            lambda.invoke(obj); return;
        }
    }
}
