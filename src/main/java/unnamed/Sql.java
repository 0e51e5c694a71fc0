/*
 * Static helpers: three b32 values built once from content lambdas, a runner that executes one SQL
 * string and then hands the statement to wvd.a, a lazily built and cached device icon, and a
 * thrower that turns an error code and message into an SQLException.
 */
package unnamed;

import android.database.SQLException;

public abstract class Sql {
    public static bc5 devicesIcon;
    public static final b32 lambda1;
    public static final b32 lambda2;
    public static final b32 lambda3;

    static {
        final ContentLambda contentLambda = new ContentLambda(16);
        lambda1 = new b32(299151042, false, contentLambda);
        lambda2 = new b32(318692164, false, new ContentLambda(17));
        lambda3 = new b32(-1024600311, false, new ContentLambdaSet(7));
    }

    /**
     * wvd.a runs exactly once on each path: with the caught throwable before it is rethrown, or
     * with null after a normal run.
     */
    public static final void executeSql(final String s, final x89 database) {
        final e99 statement = database.J0(s);
        try {
            statement.F0();
        } catch (final Throwable t) {
            try {
                throw t;
            } finally {
                wvd.a(statement, t);
            }
        }
        wvd.a(statement, null);
    }

    /**
     * The result is kept in the static devicesIcon field, so only a call that finds it null builds
     * the path.
     */
    public static final bc5 getDevicesIcon() {
        final bc5 devicesIcon = Sql.devicesIcon;
        if (devicesIcon != null) {
            return devicesIcon;
        }
        ac5 builder = new ac5("Outlined.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = pjb.a;
        j5a solidColor = new j5a(sz1.b);
        xu5 pathBuilder = new xu5(1, (byte) 0);
        pathBuilder.j(4.0f, 6.0f);
        pathBuilder.g(18.0f);
        pathBuilder.h(22.0f, 4.0f);
        pathBuilder.h(4.0f, 4.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.o(11.0f);
        pathBuilder.h(0.0f, 17.0f);
        pathBuilder.o(3.0f);
        pathBuilder.g(14.0f);
        pathBuilder.o(-3.0f);
        pathBuilder.h(4.0f, 17.0f);
        Outlines.addRect(pathBuilder, 4.0f, 6.0f, 23.0f, 8.0f);
        pathBuilder.g(-6.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(10.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.g(6.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.h(24.0f, 9.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        StringBuilderHelper.arcCornerRel(pathBuilder, 22.0f, 17.0f, -4.0f, -7.0f);
        pathBuilder.g(4.0f);
        pathBuilder.o(7.0f);
        pathBuilder.c();
        ac5.a(builder, pathBuilder.b, 0, solidColor);
        return Sql.devicesIcon = builder.b();
    }

    /**
     * Never returns normally; the message is the code prefix followed by ", message: " and s, and
     * concat throws NullPointerException for a null s.
     */
    public static final void throwSqlError(final int i, final String s) {
        String message = new StringBuilder(Outlines.concatPrefix(i, "Error code: ")).append(", message: ".concat(s)).toString();
        throw new SQLException(message);
    }
}
