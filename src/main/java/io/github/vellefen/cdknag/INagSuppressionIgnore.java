package io.github.vellefen.cdknag;

/**
 * A class that can handle suppression ignores.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.INagSuppressionIgnore")
@software.amazon.jsii.Jsii.Proxy(INagSuppressionIgnore.Jsii$Proxy.class)
public interface INagSuppressionIgnore extends software.amazon.jsii.JsiiSerializable {

    /**
     * Creates the error message for an invalid suppression.
     * @param input input required to create the invalid suppression error message.
     */
    @org.jetbrains.annotations.NotNull java.lang.String createMessage(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.SuppressionIgnoreInput input);

    /**
     * An implementation for {@link INagSuppressionIgnore}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.INagSuppressionIgnore.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Wraps a jsii-side suppression-ignore object; createMessage is served by
            // Jsii$Default.
            super(objRef);
        }
    }

    /**
     * Public interface default methods.
     */
    interface Jsii$Default extends io.github.vellefen.cdknag.INagSuppressionIgnore {
        /**
         * Creates the error message for an invalid suppression.
         * @param input input required to create the invalid suppression error message.
         */
        @Override
        default @org.jetbrains.annotations.NotNull java.lang.String createMessage(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.SuppressionIgnoreInput input) {
            // Forwards to the jsii object. A null input throws before the call.
            return software.amazon.jsii.Kernel.call(this, "createMessage", software.amazon.jsii.NativeType.forClass(String.class), new Object[] { java.util.Objects.requireNonNull(input, "input is required") });
        }

    }
}
