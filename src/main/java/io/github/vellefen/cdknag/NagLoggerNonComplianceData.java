package io.github.vellefen.cdknag;

/**
 * Data pertaining to a non compliant check.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagLoggerNonComplianceData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerNonComplianceData.Jsii$Proxy.class)
public interface NagLoggerNonComplianceData extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.cdknag.NagLoggerBaseData {

    /**
     * The id of the finding.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getFindingId();

    /**
     * @return a new {@link Builder} of {@link NagLoggerNonComplianceData}
     */
    static NagLoggerNonComplianceData.Builder builder() {
        // A new builder is returned on every call. All of its fields start null, including
        // findingId.
        return new NagLoggerNonComplianceData.Builder();
    }
    /**
     * A builder for {@link NagLoggerNonComplianceData}
     */
    final class Builder implements software.amazon.jsii.Builder<NagLoggerNonComplianceData> {
        /**
         * findingId belongs only to this type, alongside the NagLoggerBaseData fields. It is
         * package-private so the proxy constructor can read it.
         */
        java.lang.String findingId;
        java.lang.String nagPackName;
        software.amazon.awscdk.CfnResource resource;
        java.lang.String ruleExplanation;
        java.lang.String ruleId;
        java.lang.String ruleInfo;
        io.github.vellefen.cdknag.NagMessageLevel ruleLevel;
        java.lang.String ruleOriginalName;

        /**
         * Sets the value of {@link NagLoggerNonComplianceData#getFindingId}
         * @param findingId The id of the finding. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder findingId(java.lang.String findingId) {
            // The setter does no check. A null or a repeated call replaces the stored value. A
            // missing findingId only fails at build().
            this.findingId = findingId;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getNagPackName}
         * @param nagPackName the Nag Pack that produced the check. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder nagPackName(java.lang.String nagPackName) {
            this.nagPackName = nagPackName;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getResource}
         * @param resource the resource to log against. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder resource(software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleExplanation}
         * @param ruleExplanation reasoning for why the rule might be flagged. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder ruleExplanation(java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleId}
         * @param ruleId the id of the rule that was run. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder ruleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleInfo}
         * @param ruleInfo general information about the rule. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder ruleInfo(java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleLevel}
         * @param ruleLevel the level at which the message should be created. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder ruleLevel(io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }
        /**
         * Sets the value of {@link NagLoggerBaseData#getRuleOriginalName}
         * @param ruleOriginalName the original name of the rule. This parameter is required. 
         * @return {@code this}
         */
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder ruleOriginalName(java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagLoggerNonComplianceData}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.cdknag.NagLoggerNonComplianceData build() {
            // Each call makes a new instance from the builder's current values. Changing the
            // builder later does not touch instances already built.
            return new io.github.vellefen.cdknag.NagLoggerNonComplianceData.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NagLoggerNonComplianceData}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.NagLoggerNonComplianceData {
        private final java.lang.String findingId;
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
            // This constructor wraps an object already held by the jsii kernel. Its properties are
            // read once below.
            super(objRef);
            // findingId is fetched from the kernel only here and then kept. getFindingId never
            // queries the kernel again.
            this.findingId = software.amazon.jsii.Kernel.get(this, "findingId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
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
        protected Jsii$Proxy(final io.github.vellefen.cdknag.NagLoggerNonComplianceData.Builder builder) {
            // The object is created on the Java side, with no JsiiObjectRef. Its values exist only
            // in the final fields.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // findingId is checked first. If several values are missing, the NullPointerException
            // names findingId before any base field.
            this.findingId = java.util.Objects.requireNonNull(builder.findingId, "findingId is required");
            this.nagPackName = java.util.Objects.requireNonNull(builder.nagPackName, "nagPackName is required");
            this.resource = java.util.Objects.requireNonNull(builder.resource, "resource is required");
            this.ruleExplanation = java.util.Objects.requireNonNull(builder.ruleExplanation, "ruleExplanation is required");
            this.ruleId = java.util.Objects.requireNonNull(builder.ruleId, "ruleId is required");
            this.ruleInfo = java.util.Objects.requireNonNull(builder.ruleInfo, "ruleInfo is required");
            this.ruleLevel = java.util.Objects.requireNonNull(builder.ruleLevel, "ruleLevel is required");
            this.ruleOriginalName = java.util.Objects.requireNonNull(builder.ruleOriginalName, "ruleOriginalName is required");
        }

        @Override
        public final java.lang.String getFindingId() {
            return this.findingId;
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
            // These keys must match the property names used with Kernel.get. A field added here
            // also needs both constructors, the builder, equals and hashCode updated.
            data.set("findingId", om.valueToTree(this.getFindingId()));
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This must equal the fqn in the @Jsii annotation on the interface so the struct is
            // read back as NagLoggerNonComplianceData.
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerNonComplianceData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // This uses getClass() rather than instanceof, so another implementation of the
            // interface with the same values is never equal to this proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // This calls equals directly on fields that the builder path guarantees are non-null.
            // findingId is part of equality.
            if (!findingId.equals(that.findingId)) return false;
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
            // findingId seeds the hash, then each field that equals compares is folded in with
            // multiplier 31, so equal objects hash alike. Overflow wraps.
            int result = this.findingId.hashCode();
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
