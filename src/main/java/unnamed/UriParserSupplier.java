/*
 * Binds a URI parser to a no-argument function that returns the result of one of two static
 * UriParser methods applied to that parser.
 */
package unnamed;

import com.bririria.quartz.utils.UriParser;

import kotlin.jvm.functions.Function0;

public final class UriParserSupplier implements Function0 {
    public final int id;
    public final UriParser parser;

    public UriParserSupplier(UriParser parser, int id) {
        this.id = id;
        this.parser = parser;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls b, and every other value calls a.
        switch (id) {
            case 0:
                return UriParser.b(parser);
            default:
                return UriParser.a(parser);
        }
    }
}
