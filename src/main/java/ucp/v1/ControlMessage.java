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
import java.nio.ByteBuffer;

public final class ControlMessage extends GeneratedMessageLite<ControlMessage, ControlMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final int ACK_FIELD_NUMBER = 4;
    public static final int AUTH_FIELD_NUMBER = 7;
    public static final int CONNECT_FIELD_NUMBER = 1;
    public static final int DISCONNECT_FIELD_NUMBER = 2;
    public static final int FLUSH_FIELD_NUMBER = 6;
    public static final int KEEPALIVE_FIELD_NUMBER = 5;
    private static volatile Parser<ControlMessage> PARSER = null;
    public static final int REJECT_FIELD_NUMBER = 3;
    private static final ControlMessage DEFAULT_INSTANCE = new ControlMessage();
    private Object msg_;
    private int msgCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ControlMessage.class, DEFAULT_INSTANCE);
    }

    private ControlMessage() {
    }

    public static void withAck(ControlMessage controlMessage, Ack ack) {
        controlMessage.setAck(ack);
    }

    public static void withAuth(ControlMessage controlMessage, Auth auth) {
        controlMessage.setAuth(auth);
    }

    public static void withConnect(ControlMessage controlMessage, Connect connect) {
        controlMessage.setConnect(connect);
    }

    private void clearAck() {
        if (this.msgCase_ == 4) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearAuth() {
        if (this.msgCase_ == 7) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearConnect() {
        if (this.msgCase_ == 1) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearDisconnect() {
        if (this.msgCase_ == 2) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearFlush() {
        if (this.msgCase_ == 6) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearKeepalive() {
        if (this.msgCase_ == 5) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    private void clearReject() {
        if (this.msgCase_ == 3) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public static void withDisconnect(ControlMessage controlMessage, Disconnect disconnect) {
        controlMessage.setDisconnect(disconnect);
    }

    public static ControlMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ControlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAck(Ack ack) {
        ack.getClass();
        if (this.msgCase_ != 4 || this.msg_ == Ack.getDefaultInstance()) {
            this.msg_ = ack;
        } else {
            GeneratedMessageLite.Builder builder = Ack.newBuilder((Ack) this.msg_);
            builder.mergeFrom(ack);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 4;
    }

    private void mergeAuth(Auth auth) {
        auth.getClass();
        if (this.msgCase_ != 7 || this.msg_ == Auth.getDefaultInstance()) {
            this.msg_ = auth;
        } else {
            GeneratedMessageLite.Builder builder = Auth.newBuilder((Auth) this.msg_);
            builder.mergeFrom(auth);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 7;
    }

    private void mergeConnect(Connect connect) {
        connect.getClass();
        if (this.msgCase_ != 1 || this.msg_ == Connect.getDefaultInstance()) {
            this.msg_ = connect;
        } else {
            GeneratedMessageLite.Builder builder = Connect.newBuilder((Connect) this.msg_);
            builder.mergeFrom(connect);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 1;
    }

    private void mergeDisconnect(Disconnect disconnect) {
        disconnect.getClass();
        if (this.msgCase_ != 2 || this.msg_ == Disconnect.getDefaultInstance()) {
            this.msg_ = disconnect;
        } else {
            GeneratedMessageLite.Builder builder = Disconnect.newBuilder((Disconnect) this.msg_);
            builder.mergeFrom(disconnect);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 2;
    }

    private void mergeFlush(Flush flush) {
        flush.getClass();
        if (this.msgCase_ != 6 || this.msg_ == Flush.getDefaultInstance()) {
            this.msg_ = flush;
        } else {
            GeneratedMessageLite.Builder builder = Flush.newBuilder((Flush) this.msg_);
            builder.mergeFrom(flush);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 6;
    }

    private void mergeKeepalive(KeepAlive keepAlive) {
        keepAlive.getClass();
        if (this.msgCase_ != 5 || this.msg_ == KeepAlive.getDefaultInstance()) {
            this.msg_ = keepAlive;
        } else {
            GeneratedMessageLite.Builder builder = KeepAlive.newBuilder((KeepAlive) this.msg_);
            builder.mergeFrom(keepAlive);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 5;
    }

    private void mergeReject(Reject reject) {
        reject.getClass();
        if (this.msgCase_ != 3 || this.msg_ == Reject.getDefaultInstance()) {
            this.msg_ = reject;
        } else {
            GeneratedMessageLite.Builder builder = Reject.newBuilder((Reject) this.msg_);
            builder.mergeFrom(reject);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ControlMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ControlMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ControlMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAck(Ack ack) {
        ack.getClass();
        this.msg_ = ack;
        this.msgCase_ = 4;
    }

    private void setAuth(Auth auth) {
        auth.getClass();
        this.msg_ = auth;
        this.msgCase_ = 7;
    }

    private void setConnect(Connect connect) {
        connect.getClass();
        this.msg_ = connect;
        this.msgCase_ = 1;
    }

    private void setDisconnect(Disconnect disconnect) {
        disconnect.getClass();
        this.msg_ = disconnect;
        this.msgCase_ = 2;
    }

    private void setFlush(Flush flush) {
        flush.getClass();
        this.msg_ = flush;
        this.msgCase_ = 6;
    }

    private void setKeepalive(KeepAlive keepAlive) {
        keepAlive.getClass();
        this.msg_ = keepAlive;
        this.msgCase_ = 5;
    }

    private void setReject(Reject reject) {
        reject.getClass();
        this.msg_ = reject;
        this.msgCase_ = 3;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                return new ControlMessage();
            case 4:
                return new Builder();
            case 2:
                Object[] objects = {"msg_", "msgCase_", Connect.class, Disconnect.class, Reject.class, Ack.class,
                        KeepAlive.class, Flush.class, Auth.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ControlMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ControlMessage.class) {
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

    public Ack getAck() {
        return this.msgCase_ == 4 ? (Ack) this.msg_ : Ack.getDefaultInstance();
    }

    public Auth getAuth() {
        return this.msgCase_ == 7 ? (Auth) this.msg_ : Auth.getDefaultInstance();
    }

    public Connect getConnect() {
        return this.msgCase_ == 1 ? (Connect) this.msg_ : Connect.getDefaultInstance();
    }

    public Disconnect getDisconnect() {
        return this.msgCase_ == 2 ? (Disconnect) this.msg_ : Disconnect.getDefaultInstance();
    }

    public Flush getFlush() {
        return this.msgCase_ == 6 ? (Flush) this.msg_ : Flush.getDefaultInstance();
    }

    public KeepAlive getKeepalive() {
        return this.msgCase_ == 5 ? (KeepAlive) this.msg_ : KeepAlive.getDefaultInstance();
    }

    public MsgCase getMsgCase() {
        switch (this.msgCase_) {
            case 0:
                return MsgCase.MSG_NOT_SET;
            case 1:
                return MsgCase.CONNECT;
            case 2:
                return MsgCase.DISCONNECT;
            case 3:
                return MsgCase.REJECT;
            case 4:
                return MsgCase.ACK;
            case 5:
                return MsgCase.KEEPALIVE;
            case 6:
                return MsgCase.FLUSH;
            case 7:
                return MsgCase.AUTH;
            default:
                return null;
        }
    }

    public Reject getReject() {
        return this.msgCase_ == 3 ? (Reject) this.msg_ : Reject.getDefaultInstance();
    }

    public boolean hasAck() {
        return this.msgCase_ == 4;
    }

    public boolean hasAuth() {
        return this.msgCase_ == 7;
    }

    public boolean hasConnect() {
        return this.msgCase_ == 1;
    }

    public boolean hasDisconnect() {
        return this.msgCase_ == 2;
    }

    public boolean hasFlush() {
        return this.msgCase_ == 6;
    }

    public boolean hasKeepalive() {
        return this.msgCase_ == 5;
    }

    public boolean hasReject() {
        return this.msgCase_ == 3;
    }

    public static Builder newBuilder(ControlMessage controlMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(controlMessage);
    }

    public static ControlMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ControlMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ControlMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ControlMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ControlMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ControlMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ControlMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ControlMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ControlMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ControlMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ControlMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ControlMessage.defaultInstance());
        }

        public final Builder setAck(Ack value) {
            copyOnWrite();
            ControlMessage.withAck(this.instance, value);
            return this;
        }

        public final Builder setAuth(Auth value) {
            copyOnWrite();
            ControlMessage.withAuth(this.instance, value);
            return this;
        }

        public final Builder setConnect(Connect value) {
            copyOnWrite();
            ControlMessage.withConnect(this.instance, value);
            return this;
        }

        public final Builder setDisconnect(Disconnect value) {
            copyOnWrite();
            ControlMessage.withDisconnect(this.instance, value);
            return this;
        }
    }

    public enum MsgCase {
        CONNECT,
        DISCONNECT,
        REJECT,
        ACK,
        KEEPALIVE,
        FLUSH,
        AUTH,
        MSG_NOT_SET
    }
}
