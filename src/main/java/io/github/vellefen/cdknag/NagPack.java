package io.github.vellefen.cdknag;

import org.jetbrains.annotations.Nullable;

/**
 * Abstract Policy Validation Plugin which applies cdk-nag rules.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagPack")
public abstract class NagPack extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IPolicyValidationPlugin {

    /**
     * Wraps an existing JavaScript pack instead of creating a new one.
     */
    protected NagPack(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Subclasses pass JSII here and then create the JavaScript object themselves, as the packs in
     * this package do.
     */
    protected NagPack(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of NagPack.
     *
     * @param scope Optional scope within which this NagPack was created
     * @param props Optional props to apply to this NagPack
     */
    protected NagPack(@Nullable final software.constructs.IConstruct scope, @Nullable final io.github.vellefen.cdknag.NagPackProps props) {
        // NagPack is abstract, so these constructors run only through a subclass. The JavaScript
        // object is created once, on the next line.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { scope, props });
    }

    /**
     * Creates a new instance of NagPack.
     *
     * @param scope Optional scope within which this NagPack was created
     */
    protected NagPack(@Nullable final software.constructs.IConstruct scope) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { scope });
    }

    /**
     * Creates a new instance of NagPack.
     */
    protected NagPack() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Apply a rule.
     *
     * @param params Parameters for what rule to apply and how to apply it.
     */
    protected void applyRule(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.IApplyRule params) {
        // A null params fails here with a NullPointerException. Nothing is sent to the JavaScript
        // side in that case.
        software.amazon.jsii.Kernel.call(this, "applyRule", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(params, "params is required") });
    }

    /**
     * Function which examines an individual L1 resource in the construct tree (CfnResource)
     * to determine if violations are present.
     * Override and implement this function to apply rules to resources.
     *
     * @param node The CfnResource to check.
     */
    protected abstract void checkResource(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource node);

    /**
     * Validates the generated CloudFormation template.
     *
     * @param context Context of this validation request.
     * @return A report indicating success/failure status and (optional) error messages.
     */
    @org.jetbrains.annotations.NotNull
    public software.amazon.awscdk.PolicyValidationPluginReport validate(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.IPolicyValidationContext context) {
        // A null context fails here. The report itself is produced on the JavaScript side.
        return software.amazon.jsii.Kernel.call(this, "validate", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.PolicyValidationPluginReport.class), new Object[] { java.util.Objects.requireNonNull(context, "context is required") });
    }

    /**
     * Validates a scope (construct tree node).
     *
     * @param scope The scope to validate.
     * @return A report indicating success/failure status.
     */
    @org.jetbrains.annotations.NotNull
    public software.amazon.awscdk.PolicyValidationPluginReport validateScope(@org.jetbrains.annotations.NotNull final software.constructs.IConstruct scope) {
        // Unlike validate, this takes a construct directly rather than a validation context, and
        // rejects a null scope.
        return software.amazon.jsii.Kernel.call(this, "validateScope", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.PolicyValidationPluginReport.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Name of NagPack.
     */
    @org.jetbrains.annotations.NotNull
    public abstract java.lang.String getName();

    /**
     * Pack name as read from the underlying object.
     */
    @org.jetbrains.annotations.NotNull
    public java.lang.String getReadPackName() {
        // This is a separate property from packName, and this getter is public while getPackName
        // is protected.
        return software.amazon.jsii.Kernel.get(this, "readPackName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * All of the rule IDs contained in the rule pack.
     */
    @Nullable
    public java.util.List<java.lang.String> getRuleIds() {
        // Returns null, not an empty list, when the property is absent. A list that is present is
        // wrapped so callers cannot modify it.
        return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.get(this, "ruleIds", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)))).map(java.util.Collections::unmodifiableList).orElse(null);
    }

    /**
     * Version of NagPack.
     */
    @Nullable
    public java.lang.String getVersion() {
        // Can be null; callers must handle a pack without a version.
        return software.amazon.jsii.Kernel.get(this, "version", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Name of the current rule pack.
     */
    @org.jetbrains.annotations.NotNull
    protected java.lang.String getPackName() {
        return software.amazon.jsii.Kernel.get(this, "packName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    protected void setPackName(@org.jetbrains.annotations.NotNull final java.lang.String value) {
        // A null name is rejected with a NullPointerException before it reaches the JavaScript
        // object.
        software.amazon.jsii.Kernel.set(this, "packName", java.util.Objects.requireNonNull(value, "packName is required"));
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy
        extends io.github.vellefen.cdknag.NagPack
        implements software.amazon.awscdk.IPolicyValidationPlugin.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Lets the abstract NagPack type wrap an existing JavaScript object that has no Java
            // subclass of its own.
            super(objRef);
        }

        /**
         * Name of NagPack.
         */
        @Override
        @org.jetbrains.annotations.NotNull
        public final java.lang.String getName() {
            // Final, so the name always comes from the JavaScript object.
            return software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Examines an individual L1 resource in the construct tree (CfnResource)
         * to determine if violations are present.
         *
         * @param node The CfnResource to check.
         */
        @Override
        protected final void checkResource(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource node) {
            // Final, so the checks for this wrapper always run on the JavaScript side.
            software.amazon.jsii.Kernel.call(this, "checkResource", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
        }

    }
}
