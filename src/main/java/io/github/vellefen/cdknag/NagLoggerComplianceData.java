package io.github.vellefen.cdknag;

/**
 * Data pertaining to a compliant check.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagLoggerComplianceData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerComplianceData.Jsii$Proxy.class)
public interface NagLoggerComplianceData extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.cdknag.NagLoggerBaseData {

    /**
     * @return a new {@link Builder} of {@link NagLoggerComplianceData}
     */
    static NagLoggerComplianceData.Builder builder() {
        // A new builder is returned on every call, so separate callers never share state. All of
        // its fields start null.
        return new NagLoggerComplianceData.Builder();
    }
    /**
     * A builder for {@link NagLoggerComplianceData}
     */
    final class Builder implements software.amazon.jsii.Builder<NagLoggerComplianceData> {
        /**
         * These fields are package-private so that the proxy constructor can read them directly.
         * Each one stays null until its setter is called.
         */
        java.lang.String nagPackName;
        software.amazon.awscdk.CfnResource resource;
        java.lang.String ruleExplanation;
        java.lang.String ruleId;
        java.lang.String ruleInfo;
        io.github.vellefen.cdknag.NagMessageLevel ruleLevel;
        java.lang.String ruleOriginalName;

        /**
         * Sets the value of {@link NagLoggerBaseData#getNagPackName}
         * @param nagPackName the Nag Pack that produced the check. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder nagPackName(java.lang.String nagPackName) {
            // The setter does no check. A null replaces the stored value, and so does a later
            // call. A missing value only shows up when build() runs.
            this.nagPackName = nagPackName;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getResource}
         * @param resource the resource to log against. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder resource(software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleExplanation}
         * @param ruleExplanation reasoning for why the rule might be flagged. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder ruleExplanation(java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleId}
         * @param ruleId the id of the rule that was run. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder ruleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleInfo}
         * @param ruleInfo general information about the rule. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder ruleInfo(java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleLevel}
         * @param ruleLevel the level at which the message should be created. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder ruleLevel(io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleOriginalName}
         * @param ruleOriginalName the original name of the rule. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerComplianceData.Builder ruleOriginalName(java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagLoggerComplianceData}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.cdknag.NagLoggerComplianceData build() {
            // Each call makes a new instance from the builder's current values. Changing the
            // builder afterwards does not alter instances already built, though the same
            // CfnResource reference is held by both.
            return new io.github.vellefen.cdknag.NagLoggerComplianceData.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NagLoggerComplianceData}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.NagLoggerComplianceData {
        private final java.lang.String nagPackName;
        private final software.amazon.awscdk.CfnResource resource;
        private final java.lang.String ruleExplanation;
        private final java.lang.String ruleId;
        private final java.lang.String ruleInfo;
        private final io.github.vellefen.cdknag.NagMessageLevel ruleLevel;
        private final java.lang.String ruleOriginalName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // This constructor wraps an object that already exists on the other side of the jsii
            // kernel.
            super(objRef);
            // Each property is read from the kernel once, at construction, and kept in a final
            // field. The getters return the held value and never query the kernel again.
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
        protected Jsii$Proxy(final io.github.vellefen.cdknag.NagLoggerComplianceData.Builder builder) {
            // This path creates the object on the Java side, with no JsiiObjectRef. The values
            // exist only in the final fields below.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Every required value is checked, in this order. If more than one is missing, the
            // NullPointerException names the first.
            this.nagPackName = java.util.Objects.requireNonNull(builder.nagPackName, "nagPackName is required");
            this.resource = java.util.Objects.requireNonNull(builder.resource, "resource is required");
            this.ruleExplanation = java.util.Objects.requireNonNull(builder.ruleExplanation, "ruleExplanation is required");
            this.ruleId = java.util.Objects.requireNonNull(builder.ruleId, "ruleId is required");
            this.ruleInfo = java.util.Objects.requireNonNull(builder.ruleInfo, "ruleInfo is required");
            this.ruleLevel = java.util.Objects.requireNonNull(builder.ruleLevel, "ruleLevel is required");
            this.ruleOriginalName = java.util.Objects.requireNonNull(builder.ruleOriginalName, "ruleOriginalName is required");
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
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // These keys must match the property names used with Kernel.get above. A field added
            // to the interface needs an entry here and in both constructors, the builder, equals
            // and hashCode.
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name must equal the fqn in the @Jsii annotation on the interface so the struct
            // is read back as this type.
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerComplianceData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // This uses getClass() rather than instanceof. Another implementation of the interface
            // is never equal to this proxy, even when it holds the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // This calls equals on each field directly, which relies on the fields being non-null,
            // as the builder path guarantees.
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
            // This folds in the same fields that equals compares, with multiplier 31, so equal
            // objects hash alike. Overflow wraps silently.
            int result = this.nagPackName.hashCode();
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
