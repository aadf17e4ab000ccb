package io.github.vellefen.cdknag;

import org.jetbrains.annotations.NotNull;

/**
 * Data to be reported to loggers when a resource has been suppressed for a rule.
 *
 * This differs from the CDK's acknowledgments (Validations.acknowledge), which configure suppressions.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagLoggerSuppressedData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerSuppressedData.Jsii$Proxy.class)
public interface NagLoggerSuppressedData extends software.amazon.jsii.JsiiSerializable, NagLoggerNonComplianceData {

    /**
     * The reason there is an exemption for this resource.
     */
    @NotNull
    java.lang.String getSuppressionReason();

    /**
     * @return a {@link Builder} of {@link NagLoggerSuppressedData}
     */
    static Builder builder() {
        // Each call returns an independent builder with every field unset.
        return new Builder();
    }

    /**
     * A builder for {@link NagLoggerSuppressedData}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<NagLoggerSuppressedData> {
        /**
         * Nine fields must all be set before build(). That is two more than
         * NagLoggerNotApplicableData: suppressionReason and findingId. Values are copied into the
         * built instance, so reusing the builder leaves earlier results unchanged.
         */
        String suppressionReason;
        String findingId;
        String nagPackName;
        software.amazon.awscdk.CfnResource resource;
        String ruleExplanation;
        String ruleId;
        String ruleInfo;
        NagMessageLevel ruleLevel;
        String ruleOriginalName;

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getSuppressionReason}
         * @param suppressionReason The reason there is an exemption for this resource.
         * @return {@code this}
         */
        public Builder suppressionReason(java.lang.String suppressionReason) {
            // No null check here. A null reason is only rejected by build().
            this.suppressionReason = suppressionReason;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getFindingId}
         * @param findingId A unique identifier for this finding.
         * @return {@code this}
         */
        public Builder findingId(java.lang.String findingId) {
            // Stored as-is. Nothing here checks that the identifier is unique.
            this.findingId = findingId;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getNagPackName}
         * @param nagPackName Used to distinguish between rules with the same ID but different rule packs. The value of this field will be the name of the Nag pack.
         * @return {@code this}
         */
        public Builder nagPackName(java.lang.String nagPackName) {
            this.nagPackName = nagPackName;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getResource}
         * @param resource The CloudFormation resource being checked.
         * @return {@code this}
         */
        public Builder resource(software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getRuleExplanation}
         * @param ruleExplanation The detailed explanation of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleExplanation(java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getRuleId}
         * @param ruleId The ID of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getRuleInfo}
         * @param ruleInfo The information of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleInfo(java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getRuleLevel}
         * @param ruleLevel The Nag severity level of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleLevel(io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerSuppressedData#getRuleOriginalName}
         * @param ruleOriginalName The original name of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleOriginalName(java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagLoggerSuppressedData}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NagLoggerSuppressedData build() {
            // Throws NullPointerException naming the first unset field. Checks start with
            // suppressionReason, so an empty builder reports "suppressionReason is required".
            return new Jsii$Proxy(this);
        }
    }

    /**
     * A proxy class which represents a concrete javascript instance of {@link NagLoggerSuppressedData}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NagLoggerSuppressedData {

        private final java.lang.String suppressionReason;
        private final java.lang.String findingId;
        private final java.lang.String nagPackName;
        private final software.amazon.awscdk.CfnResource resource;
        private final java.lang.String ruleExplanation;
        private final java.lang.String ruleId;
        private final java.lang.String ruleInfo;
        private final NagMessageLevel ruleLevel;
        private final java.lang.String ruleOriginalName;

        /**
         * Wraps an existing jsii object. All nine properties are read from the kernel once, here,
         * and the getters return the cached copies. Unlike the builder path, this path does no
         * null checks.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.suppressionReason = software.amazon.jsii.Kernel.get(this, "suppressionReason", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.findingId = software.amazon.jsii.Kernel.get(this, "findingId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.nagPackName = software.amazon.jsii.Kernel.get(this, "nagPackName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.resource = software.amazon.jsii.Kernel.get(this, "resource", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CfnResource.class));
            this.ruleExplanation = software.amazon.jsii.Kernel.get(this, "ruleExplanation", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleId = software.amazon.jsii.Kernel.get(this, "ruleId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleInfo = software.amazon.jsii.Kernel.get(this, "ruleInfo", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleLevel = software.amazon.jsii.Kernel.get(this, "ruleLevel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdknag.NagMessageLevel.class));
            this.ruleOriginalName = software.amazon.jsii.Kernel.get(this, "ruleOriginalName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        protected Jsii$Proxy(final NagLoggerSuppressedData.Builder builder) {
            // Creates the instance from Java values rather than from an existing object reference.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Checks run in field order, so only the first missing field is reported. After this
            // constructor every field is non-null, which equals and hashCode assume.
            this.suppressionReason = java.util.Objects.requireNonNull(builder.suppressionReason, "suppressionReason is required");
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
        public final java.lang.String getSuppressionReason() {
            return this.suppressionReason;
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
        public final NagMessageLevel getRuleLevel() {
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

            // Keys must match the property names read in the objRef constructor, including the two
            // fields this type adds.
            data.set("suppressionReason", om.valueToTree(this.getSuppressionReason()));
            data.set("findingId", om.valueToTree(this.getFindingId()));
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must equal the one in the @Jsii annotation, or the value would be tagged as
            // a different struct.
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerSuppressedData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Result shape: {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Exact class match: a NagLoggerNotApplicableData proxy or any other implementation is
            // never equal, even with matching shared fields.
            if (o == null || getClass() != o.getClass()) return false;

            final NagLoggerSuppressedData.Jsii$Proxy that = (NagLoggerSuppressedData.Jsii$Proxy) o;

            // Fields are dereferenced directly. A null would raise NullPointerException, so this
            // relies on the builder's non-null checks.
            if (!suppressionReason.equals(that.suppressionReason)) return false;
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
            // Folds nine field hashes with multiplier 31 in int arithmetic, where overflow wraps.
            // Keep this order and the set of fields consistent with equals.
            int result = this.suppressionReason.hashCode();
            result = 31 * result + (this.findingId.hashCode());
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
