/*
 * Carries a rule error whose suppression was rejected, as an immutable value that can cross the
 * jsii boundary; its getters are inherited from NagLoggerErrorData. Java callers fill a Builder,
 * and build() passes it to Jsii$Proxy, which null-checks all eight values and stores them in final
 * fields. An object coming from the JavaScript side takes the other constructor instead, which
 * pulls each property through the jsii Kernel. $jsii$toJson wraps the fields in a tagged struct
 * for sending back. equals and hashCode compare all eight fields by value.
 */
package io.github.vellefen.cdknag;

/**
 * Data pertaining to an invalid suppression: errorMessage says why it is invalid.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.NagLoggerSuppressedErrorData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerSuppressedErrorData.Jsii$Proxy.class)
public interface NagLoggerSuppressedErrorData extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.cdknag.NagLoggerErrorData {

    /**
     * @return a {@link Builder} of {@link NagLoggerSuppressedErrorData}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link NagLoggerSuppressedErrorData}
     */
    public static final class Builder implements software.amazon.jsii.Builder<NagLoggerSuppressedErrorData> {
        /**
         * These fields are package-private, not private, so the Jsii$Proxy constructor can read
         * them directly. All start null and stay null until their setter runs.
         */
        java.lang.String errorMessage;
        java.lang.String nagPackName;
        software.amazon.awscdk.CfnResource resource;
        java.lang.String ruleExplanation;
        java.lang.String ruleId;
        java.lang.String ruleInfo;
        io.github.vellefen.cdknag.NagMessageLevel ruleLevel;
        java.lang.String ruleOriginalName;

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getErrorMessage}
         * @param errorMessage The error message of the check. This parameter is required.
         * @return {@code this}
         */
        public Builder errorMessage(java.lang.String errorMessage) {
            // Every setter stores its argument without checking, so null is accepted here and only
            // rejected when build() runs. Calling a setter twice keeps the last value.
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getNagPackName}
         * @param nagPackName the Nag Pack that produced the check. This parameter is required.
         * @return {@code this}
         */
        public Builder nagPackName(java.lang.String nagPackName) {
            this.nagPackName = nagPackName;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getResource}
         * @param resource the resource to log against. This parameter is required.
         * @return {@code this}
         */
        public Builder resource(software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getRuleExplanation}
         * @param ruleExplanation reasoning for why the rule might be flagged. This parameter is required.
         * @return {@code this}
         */
        public Builder ruleExplanation(java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getRuleId}
         * @param ruleId the id of the rule that was run. This parameter is required.
         * @return {@code this}
         */
        public Builder ruleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getRuleInfo}
         * @param ruleInfo general information about the rule. This parameter is required.
         * @return {@code this}
         */
        public Builder ruleInfo(java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getRuleLevel}
         * @param ruleLevel the level at which the message should be created. This parameter is required.
         * @return {@code this}
         */
        public Builder ruleLevel(io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedErrorData#getRuleOriginalName}
         * @param ruleOriginalName the original name of the rule. This parameter is required.
         * @return {@code this}
         */
        public Builder ruleOriginalName(java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagLoggerSuppressedErrorData}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NagLoggerSuppressedErrorData build() {
            // Each call creates a new proxy from the builder's current values. One builder can
            // therefore produce several instances, and setter calls made later do not change
            // instances already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NagLoggerSuppressedErrorData}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NagLoggerSuppressedErrorData {
        /**
         * Each final field is assigned exactly once, by whichever constructor runs. On the builder
         * path none of them can be null, and equals and hashCode depend on that.
         */
        private final java.lang.String errorMessage;
        private final java.lang.String nagPackName;
        private final software.amazon.awscdk.CfnResource resource;
        private final java.lang.String ruleExplanation;
        private final java.lang.String ruleId;
        private final java.lang.String ruleInfo;
        private final io.github.vellefen.cdknag.NagMessageLevel ruleLevel;
        private final java.lang.String ruleOriginalName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // super(objRef) binds this proxy to the existing managed object first, because each
            // Kernel.get below reads through that binding. Each property is fetched once and kept
            // in its final field, so later changes on the JavaScript side are not seen. This path
            // does no null checks, unlike the builder path.
            super(objRef);
            this.errorMessage = software.amazon.jsii.Kernel.get(this, "errorMessage", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.nagPackName = software.amazon.jsii.Kernel.get(this, "nagPackName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.resource = software.amazon.jsii.Kernel.get(this, "resource", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CfnResource.class));
            this.ruleExplanation = software.amazon.jsii.Kernel.get(this, "ruleExplanation", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleId = software.amazon.jsii.Kernel.get(this, "ruleId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleInfo = software.amazon.jsii.Kernel.get(this, "ruleInfo", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleLevel = software.amazon.jsii.Kernel.get(this, "ruleLevel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdknag.NagMessageLevel.class));
            this.ruleOriginalName = software.amazon.jsii.Kernel.get(this, "ruleOriginalName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The checks run in field order, so when several values are missing the exception
            // names the first one. For example, if both errorMessage and ruleId are unset, the
            // message is "errorMessage is required".
            this.errorMessage = java.util.Objects.requireNonNull(builder.errorMessage, "errorMessage is required");
            this.nagPackName = java.util.Objects.requireNonNull(builder.nagPackName, "nagPackName is required");
            this.resource = java.util.Objects.requireNonNull(builder.resource, "resource is required");
            this.ruleExplanation = java.util.Objects.requireNonNull(builder.ruleExplanation, "ruleExplanation is required");
            this.ruleId = java.util.Objects.requireNonNull(builder.ruleId, "ruleId is required");
            this.ruleInfo = java.util.Objects.requireNonNull(builder.ruleInfo, "ruleInfo is required");
            this.ruleLevel = java.util.Objects.requireNonNull(builder.ruleLevel, "ruleLevel is required");
            this.ruleOriginalName = java.util.Objects.requireNonNull(builder.ruleOriginalName, "ruleOriginalName is required");
        }

        /**
         * The getters return the stored values without calling into the Kernel, whichever
         * constructor built the object.
         */
        @Override
        public final java.lang.String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public final java.lang.String getNagPackName() {
            return this.nagPackName;
        }

        @Override
        public final software.amazon.awscdk.CfnResource getResource() {
            return this.resource;
        }

        @Override
        public final java.lang.String getRuleExplanation() {
            return this.ruleExplanation;
        }

        @Override
        public final java.lang.String getRuleId() {
            return this.ruleId;
        }

        @Override
        public final java.lang.String getRuleInfo() {
            return this.ruleInfo;
        }

        @Override
        public final io.github.vellefen.cdknag.NagMessageLevel getRuleLevel() {
            return this.ruleLevel;
        }

        @Override
        public final java.lang.String getRuleOriginalName() {
            return this.ruleOriginalName;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Produces {"$jsii.struct": {"fqn": ..., "data": {...}}}. Each value is converted with
            // the shared jsii ObjectMapper, so the CfnResource and the NagMessageLevel are turned
            // into JSON by the jsii runtime's own mapping, not by a plain Jackson mapper.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // All eight keys are always written, because the builder path guarantees non-null
            // values. NagPackProps, whose fields are optional, leaves out null keys instead.
            data.set("errorMessage", om.valueToTree(this.getErrorMessage()));
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            // The data node is nested inside a struct node that also holds the type name, and the
            // struct goes under the "$jsii.struct" key. That tagging marks the JSON as a struct
            // value, not a reference to a managed object.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This string matches the fqn in this interface's @Jsii annotation, so the receiving
            // side can rebuild the same type from the data.
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerSuppressedErrorData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final java.lang.Object o) {
            if (this == o) return true;
            // Uses getClass() instead of instanceof, so only another Jsii$Proxy of this exact
            // class can be equal. A different NagLoggerSuppressedErrorData implementation with
            // identical getter values compares false.
            if (o == null || getClass() != o.getClass()) return false;

            NagLoggerSuppressedErrorData.Jsii$Proxy that = (NagLoggerSuppressedErrorData.Jsii$Proxy) o;

            // The fields are compared with equals and no null guard, relying on the builder path's
            // non-null rule. The resource is compared with CfnResource's own equals.
            if (!errorMessage.equals(that.errorMessage)) return false;
            if (!nagPackName.equals(that.nagPackName)) return false;
            if (!resource.equals(that.resource)) return false;
            if (!ruleExplanation.equals(that.ruleExplanation)) return false;
            if (!ruleId.equals(that.ruleId)) return false;
            if (!ruleInfo.equals(that.ruleInfo)) return false;
            if (!ruleLevel.equals(that.ruleLevel)) return false;
            return this.ruleOriginalName.equals(that.ruleOriginalName);
        }

        @Override
        public final int hashCode() {
            // Combines the hashes with the multiplier 31, in the same field order that equals
            // uses, so equal objects always hash equally. Integer overflow during the multiply
            // simply wraps around.
            int result = this.errorMessage.hashCode();
            result = 31 * result + (this.nagPackName.hashCode());
            result = 31 * result + (this.resource.hashCode());
            result = 31 * result + (this.ruleExplanation.hashCode());
            result = 31 * result + (this.ruleId.hashCode());
            result = 31 * result + (this.ruleInfo.hashCode());
            result = 31 * result + (this.ruleLevel.hashCode());
            result = 31 * result + (this.ruleOriginalName.hashCode());
            return result;
        }
    }
}
