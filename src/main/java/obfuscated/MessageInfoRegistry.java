/*
 * Builds a composite message info factory for protobuf messages from two sources tried in order: a
 * factory for generated code, then a descriptor-based factory loaded by reflection when it is
 * available. The composite answers each class with the first factory that supports it and throws
 * if none does. When reflection fails, a placeholder that supports nothing fills the second slot.
 */
package obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoRegistry {
    /**
     * Reports every class as unsupported, so the composite never reaches this messageInfoFor,
     * which throws if called.
     */
    public static final MessageInfoFactory UNSUPPORTED_FACTORY = new MessageInfoFactory() {
        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            return false;
        }
    };
    public final MessageInfoFactory factory;

    public static final class CompositeMessageInfoFactory implements MessageInfoFactory {
        public MessageInfoFactory[] factories;

        public CompositeMessageInfoFactory(MessageInfoFactory... messageInfoFactoryArr) {
            this.factories = messageInfoFactoryArr;
        }

        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            // Order matters: the first supporting factory wins, so the generated factory at index
            // 0 takes precedence for a class that both support.
            for (MessageInfoFactory messageInfoFactory : this.factories) {
                if (messageInfoFactory.isSupported(cls)) {
                    return messageInfoFactory.messageInfoFor(cls);
                }
            }
            throw new UnsupportedOperationException(StringBuilders.newBuilder("No factory is available for message type: ")
                    .append(cls.getName()).toString());
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            for (MessageInfoFactory messageInfoFactory : this.factories) {
                if (messageInfoFactory.isSupported(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedMessageInfoFactory.a;
        MessageInfoFactory descriptorFactory;
        try {
            // Any failure to find, look up or invoke getInstance falls back to
            // UNSUPPORTED_FACTORY, so construction goes on without the descriptor factory.
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception unused) {
            descriptorFactory = UNSUPPORTED_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory(factories);
        Charset charset = com.google.protobuf.l.a;
        this.factory = compositeMessageInfoFactory;
    }
}
