/*
 * Written by hand in the form of the generated ucp.v1 messages (protobuf-lite), which lack it: the
 * printer client's credentials sent after Connect (vendor, client_id, client_secret: fields 1-3 in
 * the order the handler sets them).
 */
package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Auth extends GeneratedMessageLite<Auth, Auth.Builder> implements MessageLiteOrBuilder {
    public static final int VENDOR_FIELD_NUMBER = 1;
    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    public static final int CLIENT_SECRET_FIELD_NUMBER = 3;
    private static final Auth DEFAULT_INSTANCE;
    private static volatile Parser<Auth> PARSER;
    private String vendor_ = "";
    private String clientId_ = "";
    private String clientSecret_ = "";

    private Auth() {
    }

    public static Auth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Auth> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /** Each setter writes a message still being built (the handler writes its builder's instance). */
    public static void setVendor(Auth auth, String value) {
        value.getClass();
        auth.vendor_ = value;
    }

    public static void setClientId(Auth auth, String value) {
        value.getClass();
        auth.clientId_ = value;
    }

    public static void setClientSecret(Auth auth, String value) {
        value.getClass();
        auth.clientSecret_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 3:
                return new Auth();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"vendor_", "clientId_", "clientSecret_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Auth> parser = PARSER;
                if (parser == null) {
                    synchronized (Auth.class) {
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

    public String getVendor() {
        return this.vendor_;
    }

    public String getClientId() {
        return this.clientId_;
    }

    public String getClientSecret() {
        return this.clientSecret_;
    }

    public ByteString getClientSecretBytes() {
        return ByteString.copyFromUtf8(this.clientSecret_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Auth prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Auth parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Auth, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Auth.DEFAULT_INSTANCE);
        }

        public final Builder setVendor(String value) {
            copyOnWrite();
            Auth.setVendor(this.instance, value);
            return this;
        }

        public final Builder setClientId(String value) {
            copyOnWrite();
            Auth.setClientId(this.instance, value);
            return this;
        }

        public final Builder setClientSecret(String value) {
            copyOnWrite();
            Auth.setClientSecret(this.instance, value);
            return this;
        }
    }

    static {
        Auth defaultInstance = new Auth();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Auth.class, defaultInstance);
    }
}
