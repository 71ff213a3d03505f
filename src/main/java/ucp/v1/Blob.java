/*
 * Written by hand in the form of the generated ucp.v1 messages (protobuf-lite), which lack it: the
 * blob of a firmware Upgrade. No caller reads its fields, so it declares none; what a peer sends
 * in it is kept as unknown fields and written back unchanged.
 */
package ucp.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Blob extends GeneratedMessageLite<Blob, Blob.Builder> implements MessageLiteOrBuilder {
    private static final Blob DEFAULT_INSTANCE;
    private static volatile Parser<Blob> PARSER;

    private Blob() {
    }

    public static Blob getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Blob prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 3:
                return new Blob();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Blob> parser = PARSER;
                if (parser == null) {
                    synchronized (Blob.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Blob, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Blob.DEFAULT_INSTANCE);
        }
    }

    static {
        Blob defaultInstance = new Blob();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Blob.class, defaultInstance);
    }
}
