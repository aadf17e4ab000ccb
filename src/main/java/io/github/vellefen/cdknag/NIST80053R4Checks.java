package io.github.vellefen.cdknag;

import org.jetbrains.annotations.Nullable;

/**
 * Manages state and application of NIST 800-53 R4 rules for cdk-nag checking.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NIST80053R4Checks")
public class NIST80053R4Checks extends io.github.vellefen.cdknag.NagPack {

    /**
     * Wraps a JavaScript object that already exists; no new object is created.
     */
    protected NIST80053R4Checks(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * For subclasses that create the JavaScript object themselves; nothing is created here.
     */
    protected NIST80053R4Checks(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of NIST80053R4Checks.
     *
     * @param scope Scope within which this NagPack was created
     * @param props Optional props to apply to this NagPack
     */
    public NIST80053R4Checks(@Nullable final software.constructs.IConstruct scope, @Nullable final io.github.vellefen.cdknag.NagPackProps props) {
        // JSII mode stops the superclass from creating an object, so the next line is the only
        // place one is made.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Both arguments are sent even when null. Their order must match the parameter order.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { scope, props });
    }

    /**
     * Creates a new instance of NIST80053R4Checks.
     *
     * @param scope Scope within which this NagPack was created
     */
    public NIST80053R4Checks(@Nullable final software.constructs.IConstruct scope) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Only scope is sent, so no props argument reaches the constructor at all.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { scope });
    }

    /**
     * Creates a new instance of NIST80053R4Checks.
     */
    public NIST80053R4Checks() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Examines an individual L1 resource in the construct tree (CfnResource)
     * to determine if violations are present.
     *
     * @param node The CfnResource to check.
     */
    @Override
    protected void checkResource(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource node) {
        // A null node fails here with a NullPointerException before anything crosses into
        // JavaScript.
        software.amazon.jsii.Kernel.call(this, "checkResource", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }

    /**
     * Name of NagPack.
     */
    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String getName() {
        // Read from the JavaScript object on every call and never cached.
        return software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdknag.NIST80053R4Checks}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdknag.NIST80053R4Checks> {
        private final software.constructs.IConstruct scope;
        private io.github.vellefen.cdknag.NagPackProps.Builder props;

        /**
         * @param scope Scope within which this NagPack was created.
         */
        public static Builder create(final software.constructs.IConstruct scope) {
            return new Builder(scope);
        }

        public static Builder create() {
            // The scope stays null, which the constructor accepts.
            return new Builder(null);
        }

        private Builder(final software.constructs.IConstruct scope) {
            this.scope = scope;
        }

        /**
         * Whether to include extended explanations in violation messages.
         */
        public Builder verbose(final java.lang.Boolean verbose) {
            // Any setter call, even with null, creates props, so build then passes a props object
            // instead of null.
            this.props() .verbose(verbose);
            return this;
        }

        /**
         * Whether to output L1 suppressions to the template.
         */
        public Builder writeSuppressionsToCloudFormation(final java.lang.Boolean writeSuppressionsToCloudFormation) {
            this.props().writeSuppressionsToCloudFormation(writeSuppressionsToCloudFormation);
            return this;
        }

        @Override
        public io.github.vellefen.cdknag.NIST80053R4Checks build() {
            // props is null only when no setter was called.
            return new io.github.vellefen.cdknag.NIST80053R4Checks(
                this.scope,
                this.props != null ? this.props.build() : null
            );
        }

        private io.github.vellefen.cdknag.NagPackProps.Builder props() {
            // Created on first use so that an untouched builder builds with null props.
            if (this.props == null) {
                this.props = new io.github.vellefen.cdknag.NagPackProps.Builder();
            }
            return this.props;
        }
    }
}
