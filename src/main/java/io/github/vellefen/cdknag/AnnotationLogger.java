package io.github.vellefen.cdknag;

import software.amazon.jsii.Jsii;

/**
 * AnnotationLogger prints cdk-nag results as Construct annotations.
 */
@Jsii(module = $Module.class, fqn = "cdk-nag.AnnotationLogger")
public class AnnotationLogger extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.INagLogger {

    /**
     * Wraps an object that already exists on the jsii side; no new jsii object is created for this
     * reference.
     */
    protected AnnotationLogger(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * With JSII mode the base constructor creates no jsii object, so the caller must do that
     * itself.
     */
    protected AnnotationLogger(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public AnnotationLogger(@org.jetbrains.annotations.Nullable final io.github.vellefen.cdknag.AnnotationLoggerProps props) {
        // JSII mode stops the base class from creating an object, so the next line can create it
        // once, with the constructor arguments.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props is passed through as a null argument, so the jsii side applies its own
        // defaults for every option.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public AnnotationLogger() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // An empty array sends no argument at all, which is not the same as sending one null
        // argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Create a log message.
     * @param ruleId id of the rule.
     * @param findingId name of the finding.
     * @param ruleInfo information about the rule.
     * @param ruleExplanation explanation about the rule.
     * @param verbose whether verbose output is enabled.
     */
    protected @org.jetbrains.annotations.NotNull String createMessage(@org.jetbrains.annotations.NotNull final String ruleId, @org.jetbrains.annotations.NotNull final String findingId, @org.jetbrains.annotations.NotNull final String ruleInfo, @org.jetbrains.annotations.NotNull final String ruleExplanation, @org.jetbrains.annotations.NotNull final Boolean verbose) {
        // Each argument is null-checked on the Java side, so a missing value throws
        // NullPointerException naming the parameter before the kernel call.
        return software.amazon.jsii.Kernel.call(this, "createMessage", software.amazon.jsii.NativeType.forClass(String.class), new Object[] { java.util.Objects.requireNonNull(ruleId, "ruleId is required"), java.util.Objects.requireNonNull(findingId, "findingId is required"), java.util.Objects.requireNonNull(ruleInfo, "ruleInfo is required"), java.util.Objects.requireNonNull(ruleExplanation, "ruleExplanation is required"), java.util.Objects.requireNonNull(verbose, "verbose is required") });
    }

    /**
     * Function that is executed when a resource is compliant.
     */
    @Override
    public void onCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerComplianceData _data) {
        // The parameter is still required to be non-null even though its name begins with an
        // underscore.
        software.amazon.jsii.Kernel.call(this, "onCompliance", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(_data, "_data is required") });
    }

    /**
     * Function that is executed on cdk-nag errors.
     */
    @Override
    public void onError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerErrorData data) {
        software.amazon.jsii.Kernel.call(this, "onError", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
    }

    /**
     * Function that is executed when a resource is non-compliant.
     */
    @Override
    public void onNonCompliance(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNonComplianceData data) {
        software.amazon.jsii.Kernel.call(this, "onNonCompliance", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
    }

    /**
     * Function that is executed when a resource is not-applicable.
     */
    @Override
    public void onNotApplicable(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerNotApplicableData _data) {
        software.amazon.jsii.Kernel.call(this, "onNotApplicable", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(_data, "_data is required") });
    }

    /**
     * Function that is executed when a resource's non-compliance rule is suppressed.
     */
    @Override
    public void onSuppressed(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedData data) {
        software.amazon.jsii.Kernel.call(this, "onSuppressed", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
    }

    /**
     * Function that is executed when an invalid suppression is encountered.
     */
    @Override
    public void onSuppressedError(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagLoggerSuppressedErrorData data) {
        software.amazon.jsii.Kernel.call(this, "onSuppressedError", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(data, "data is required") });
    }

    /**
     * Read from the jsii object on every call; the value is never cached on the Java side.
     */
    public @org.jetbrains.annotations.NotNull java.lang.Boolean getLogIgnores() {
        return software.amazon.jsii.Kernel.get(this, "logIgnores", software.amazon.jsii.NativeType.forClass(Boolean.class));
    }

    public @org.jetbrains.annotations.NotNull java.lang.Boolean getVerbose() {
        return software.amazon.jsii.Kernel.get(this, "verbose", software.amazon.jsii.NativeType.forClass(Boolean.class));
    }

    public @org.jetbrains.annotations.NotNull java.lang.String getSuppressionId() {
        return software.amazon.jsii.Kernel.get(this, "suppressionId", software.amazon.jsii.NativeType.forClass(String.class));
    }

    /**
     * Writes through to the jsii object. Null is rejected before the kernel is called.
     */
    public void setSuppressionId(@org.jetbrains.annotations.NotNull final java.lang.String value) {
        software.amazon.jsii.Kernel.set(this, "suppressionId", java.util.Objects.requireNonNull(value, "suppressionId is required"));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdknag.AnnotationLogger}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdknag.AnnotationLogger> {
        /**
         * Stays null until a setter is called, so build can tell whether any option was given.
         */
        private io.github.vellefen.cdknag.AnnotationLoggerProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        public io.github.vellefen.cdknag.AnnotationLogger.Builder logIgnores(final java.lang.Boolean logIgnores) {
            this.props().logIgnores(logIgnores);
            return this;
        }

        public io.github.vellefen.cdknag.AnnotationLogger.Builder verbose(final java.lang.Boolean verbose) {
            this.props().verbose(verbose);
            return this;
        }

        /**
         * @returns a newly built instance of {@link AnnotationLogger}.
         */
        @Override
        public io.github.vellefen.cdknag.AnnotationLogger build() {
            // With no setter called this passes null props, the same as the single-argument
            // constructor given null.
            return new io.github.vellefen.cdknag.AnnotationLogger(this.props != null ? this.props.build() : null);
        }

        private io.github.vellefen.cdknag.AnnotationLoggerProps.Builder props() {
            // Created on first use, so an untouched builder never creates a props object.
            if (this.props == null) {
                this.props = new io.github.vellefen.cdknag.AnnotationLoggerProps.Builder();
            }
            return this.props;
        }
    }
}
