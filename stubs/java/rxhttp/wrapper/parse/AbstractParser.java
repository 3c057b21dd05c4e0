package rxhttp.wrapper.parse;

import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp's AbstractParser: a parser that knows the type it produces.
 */
public abstract class AbstractParser<T> implements Parser<T> {

    protected Type mType;

    public AbstractParser(Type type) {
        this.mType = type;
    }
}
