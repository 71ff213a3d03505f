package com.zaldavan.notifier.api.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import push.PushService;
import push.PushServiceOrBuilder;

/**
 * The app that a push destination belongs to: its app id (field 1) and push service (field 2), in
 * the protobuf-lite form of the tree's other generated messages. Written for the build: the tree
 * names the message (Destination's apps, TgsMessageMapper) but does not hold it; it has the members
 * those callers use.
 */
public final class ServiceApp extends GeneratedMessageLite<ServiceApp, ServiceApp.ServiceAppBuilder>
        implements PushServiceOrBuilder {

    private static final ServiceApp DEFAULT_INSTANCE;
    private static volatile Parser<ServiceApp> PARSER;
    private String appId_ = "";
    private int service_;

    static {
        ServiceApp instance = new ServiceApp();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ServiceApp.class, instance);
    }

    private ServiceApp() {
    }

    public static ServiceApp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServiceAppBuilder newBuilder() {
        return (ServiceAppBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getAppId() {
        return appId_;
    }

    public PushService getService() {
        PushService result = PushService.forNumber(service_);
        return result == null ? PushService.UNRECOGNIZED : result;
    }

    public static void assignAppId(ServiceApp instance, String value) {
        value.getClass();
        instance.appId_ = value;
    }

    public static void assignService(ServiceApp instance, PushService value) {
        instance.service_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServiceApp();
            case NEW_BUILDER:
                return new ServiceAppBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appId_", "service_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ServiceApp> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceApp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ServiceAppBuilder
            extends GeneratedMessageLite.Builder<ServiceApp, ServiceAppBuilder>
            implements MessageLiteOrBuilder {
        private ServiceAppBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final ServiceAppBuilder setAppId(String value) {
            copyOnWrite();
            ServiceApp.assignAppId(this.instance, value);
            return this;
        }

        public final ServiceAppBuilder setService(PushService value) {
            copyOnWrite();
            ServiceApp.assignService(this.instance, value);
            return this;
        }
    }
}
