package unnamed;

public final class StateHolder6 implements ValueHolder
{
    public final HttpRequest2 request;

    public StateHolder6(HttpRequest2 request)
    {
        // request is assigned before this is passed to BaseUriBuilder, so that call already sees
        // it set.
        this.request = request;
        // Instance is created for its side effects only
        new BaseUriBuilder(this, 9);
    }
}
