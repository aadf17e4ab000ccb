package io.github.vellefen.cdknag;

/**
 * A class that is used to log the results of a NagPack.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.INagLogger")
@software.amazon.jsii.Jsii.Proxy(INagLogger.Jsii$Proxy.class)
public interface INagLogger extends software.amazon.jsii.JsiiSerializable {

    /**
     * Function that is executed when a resource is compliant.
     */
    void onCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerComplianceData data);

    /**
     * Function that is executed on cdk-nag errors.
     */
    void onError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerErrorData data);

    /**
     * Function that is executed when a resource is non-compliant.
     */
    void onNonCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNonComplianceData data);

    /**
     * Function that is executed when a resource is not-applicable.
     */
    void onNotApplicable(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNotApplicableData data);

    /**
     * Function that is executed when a resource's non-compliance rule is suppressed.
     */
    void onSuppressed(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedData data);

    /**
     * Function that is executed when an invalid suppression is encountered.
     */
    void onSuppressedError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedErrorData data);

    /**
     * An implementation for {@link INagLogger}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.INagLogger.Jsii$Default {
        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when a jsii-side logger reaches Java. It holds only the reference; every
            // callback comes from Jsii$Default and runs on the jsii side.
            super(objRef);
        }
    }

    /**
     * Public interface default methods.
     */
    interface Jsii$Default extends io.github.vellefen.cdknag.INagLogger {
        /**
         * Function that is executed when a resource is compliant.
         */
        @Override
        default void onCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerComplianceData data) {
            // Each default forwards the callback by name to the jsii object behind this reference.
            // It only works for instances backed by such an object. A plain Java implementation
            // must override all six methods.
            software.amazon.jsii.Kernel.call(this, "onCompliance", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

        /**
         * Function that is executed on cdk-nag errors.
         */
        @Override
        default void onError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerErrorData data) {
            // Same forwarding as onCompliance. The null check runs before the kernel call, so a
            // null argument never reaches the jsii side.
            software.amazon.jsii.Kernel.call(this, "onError", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

        /**
         * Function that is executed when a resource is non-compliant.
         */
        @Override
        default void onNonCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNonComplianceData data) {
            // The method name string must match the jsii member name exactly; renaming the Java
            // method alone would break dispatch.
            software.amazon.jsii.Kernel.call(this, "onNonCompliance", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

        /**
         * Function that is executed when a resource is not-applicable.
         */
        @Override
        default void onNotApplicable(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNotApplicableData data) {
            software.amazon.jsii.Kernel.call(this, "onNotApplicable", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

        /**
         * Function that is executed when a resource's non-compliance rule is suppressed.
         */
        @Override
        default void onSuppressed(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedData data) {
            software.amazon.jsii.Kernel.call(this, "onSuppressed", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

        /**
         * Function that is executed when an invalid suppression is encountered.
         */
        @Override
        default void onSuppressedError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedErrorData data) {
            software.amazon.jsii.Kernel.call(this, "onSuppressedError", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
        }

    }
}
