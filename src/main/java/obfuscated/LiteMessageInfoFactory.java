package obfuscated;

/**
 * Supplies message info only for protobuf lite generated classes. Any other class is reported
 * unsupported.
 */
public final class LiteMessageInfoFactory implements MessageInfoProvider {
    public static final LiteMessageInfoFactory INSTANCE = new LiteMessageInfoFactory();

    @Override
    public final MessageInfoHolder createMessageInfo(Class<?> cls) {
        if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls)) {
            // A reflective failure is rethrown as RuntimeException naming the class. Classes that
            // are not lite messages get IllegalArgumentException.
            try {
                return (MessageInfoHolder) com.google.protobuf.GeneratedMessageLite.q(cls.asSubclass(com.google.protobuf.GeneratedMessageLite.class)).p(com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                throw new RuntimeException(StringBuilderFactory.create("Unable to get message info for ").append(cls.getName()).toString(), e);
            }
        }
        throw new IllegalArgumentException(StringBuilderFactory.create("Unsupported message type: ").append(cls.getName()).toString());
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
