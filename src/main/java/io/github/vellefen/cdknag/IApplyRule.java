package io.github.vellefen.cdknag;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for determining if an error should be added to a resource.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.IApplyRule")
@software.amazon.jsii.Jsii.Proxy(IApplyRule.Jsii$Proxy.class)
public interface IApplyRule extends software.amazon.jsii.JsiiSerializable {

    /**
     * Explanation for why the rule was granted an exception.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getExplanation();

    /**
     * Explanation for why the rule was granted an exception.
     */
    void setExplanation(@org.jetbrains.annotations.NotNull java.lang.String value);

    /**
     * Additional details regarding the rule that was violated.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getInfo();

    /**
     * Additional details regarding the rule that was violated.
     */
    void setInfo(@org.jetbrains.annotations.NotNull java.lang.String value);

    /**
     * Severity of the rule that was violated
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.cdknag.NagMessageLevel getLevel();

    /**
     * Severity of the rule that was violated
     */
    void setLevel(@org.jetbrains.annotations.NotNull io.github.vellefen.cdknag.NagMessageLevel value);

    /**
     * The CfnResource where the rule was violated.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.CfnResource getNode();

    /**
     * The CfnResource where the rule was violated.
     */
    void setNode(@org.jetbrains.annotations.NotNull software.amazon.awscdk.CfnResource value);

    /**
     * An override for the ID of the rule to use inside of the suppression reason.
     */
    default @Nullable java.lang.String getRuleSuffixOverride() {
        // Java implementations that do not override this report no suffix override.
        return null;
    }

    /**
     * An override for the ID of the rule to use inside of the suppression reason.
     */
    default void setRuleSuffixOverride(@Nullable final java.lang.String value) {
        // An implementation that keeps this default cannot take an override. Callers get an
        // UnsupportedOperationException instead.
        throw new java.lang.UnsupportedOperationException("'void " + this.getClass().getCanonicalName() + "#setRuleSuffixOverride(@org.jetbrains.annotations.Nullable java.lang.String)' is not implemented!");
    }

    /**
     * The rule to apply to the given resource.
     */
    @org.jetbrains.annotations.NotNull java.lang.Object rule(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource node);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.IApplyRule.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Wraps an existing JavaScript object. Every member is forwarded through Jsii$Default.
            super(objRef);
        }

    }

    /**
     * A proxy to be used by the Jsii Java runtime to actually interact with
     *    the underlying native javascript object.
     */
    interface Jsii$Default extends io.github.vellefen.cdknag.IApplyRule {

        default @org.jetbrains.annotations.NotNull java.lang.String getExplanation() {
            // Each getter reads the JavaScript property anew, and nothing is held on the Java
            // side.
            return software.amazon.jsii.Kernel.get(this, "explanation", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        default void setExplanation(@org.jetbrains.annotations.NotNull final java.lang.String value) {
            // Null is rejected with a NullPointerException naming the property, before the
            // JavaScript side is touched. The info, level and node setters follow the same rule.
            software.amazon.jsii.Kernel.set(this, "explanation", java.util.Objects.requireNonNull(value, "explanation is required"));
        }

        default @org.jetbrains.annotations.NotNull java.lang.String getInfo() {
            return software.amazon.jsii.Kernel.get(this, "info", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        default void setInfo(@org.jetbrains.annotations.NotNull final java.lang.String value) {
            software.amazon.jsii.Kernel.set(this, "info", java.util.Objects.requireNonNull(value, "info is required"));
        }

        default @org.jetbrains.annotations.NotNull io.github.vellefen.cdknag.NagMessageLevel getLevel() {
            return software.amazon.jsii.Kernel.get(this, "level", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdknag.NagMessageLevel.class));
        }

        default void setLevel(@org.jetbrains.annotations.NotNull final io.github.vellefen.cdknag.NagMessageLevel value) {
            software.amazon.jsii.Kernel.set(this, "level", java.util.Objects.requireNonNull(value, "level is required"));
        }

        default @org.jetbrains.annotations.NotNull software.amazon.awscdk.CfnResource getNode() {
            return software.amazon.jsii.Kernel.get(this, "node", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CfnResource.class));
        }

        default void setNode(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource value) {
            software.amazon.jsii.Kernel.set(this, "node", java.util.Objects.requireNonNull(value, "node is required"));
        }

        default @Nullable java.lang.String getRuleSuffixOverride() {
            // Can be null, as the property is optional.
            return software.amazon.jsii.Kernel.get(this, "ruleSuffixOverride", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        default void setRuleSuffixOverride(@Nullable final java.lang.String value) {
            // Unlike the other setters, null is forwarded unchecked because this property is
            // optional.
            software.amazon.jsii.Kernel.set(this, "ruleSuffixOverride", value);
        }

        default @org.jetbrains.annotations.NotNull java.lang.Object rule(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.CfnResource node) {
            // The result is typed only as Object, so callers must check what the rule actually
            // returned.
            return software.amazon.jsii.Kernel.call(this, "rule", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
        }

    }
}
