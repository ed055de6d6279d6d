package app.ui;

// Passes each observed value on to the wrapped function.
public final class ValueObserver implements androidx.lifecycle.Observer
{
    public final int arity;
    public final kotlin.jvm.functions.Function1 lambda;

    public ValueObserver(int _arity, kotlin.jvm.functions.Function1 _lambda)
    {
        arity = _arity;
        lambda = _lambda;
    }

    @Override public final void onChanged(Object obj)
    {
        // Both branches forward obj to lambda the same way, so arity does not change the outcome.
        switch (arity)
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
