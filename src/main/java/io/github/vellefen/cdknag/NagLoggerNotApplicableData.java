package io.github.vellefen.cdknag;

/**
 * Data to be reported to loggers when a resource is not applicable to a rule.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagLoggerNotApplicableData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerNotApplicableData.Jsii$Proxy.class)
public interface NagLoggerNotApplicableData extends software.amazon.jsii.JsiiSerializable, NagLoggerBaseData {

    /**
     * @return a {@link Builder} of {@link NagLoggerNotApplicableData}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link NagLoggerNotApplicableData}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<NagLoggerNotApplicableData> {
        /**
         * Fields are package-private so the proxy constructor can read them directly. The builder
         * can be reused: each build() copies the current values into a new instance, and later
         * setter calls do not change instances already built.
         */
        String nagPackName;
        software.amazon.awscdk.CfnResource resource;
        String ruleExplanation;
        String ruleId;
        String ruleInfo;
        NagMessageLevel ruleLevel;
        String ruleOriginalName;

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getNagPackName}
         * @param nagPackName Used to distinguish between rules with the same ID but different rule packs. The value of this field will be the name of the Nag pack.
         * @return {@code this}
         */
        public Builder nagPackName(java.lang.String nagPackName) {
            // Setters accept null without complaint. A missing or null value is only rejected when
            // build() runs.
            this.nagPackName = nagPackName;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getResource}
         * @param resource The CloudFormation resource being checked.
         * @return {@code this}
         */
        public Builder resource(software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getRuleExplanation}
         * @param ruleExplanation The detailed explanation of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleExplanation(java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getRuleId}
         * @param ruleId The ID of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getRuleInfo}
         * @param ruleInfo The information of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleInfo(java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getRuleLevel}
         * @param ruleLevel The Nag severity level of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleLevel(io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }

        /**
         * Sets the value of {@link NagLoggerNotApplicableData#getRuleOriginalName}
         * @param ruleOriginalName The original name of the rule being checked.
         * @return {@code this}
         */
        public Builder ruleOriginalName(java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagLoggerNotApplicableData}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NagLoggerNotApplicableData build() {
            // Throws NullPointerException for the first unset field in check order. With nothing
            // set, the message is "nagPackName is required".
            return new Jsii$Proxy(this);
        }
    }

    /**
     * A proxy class which represents a concrete javascript instance of {@link NagLoggerNotApplicableData}.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NagLoggerNotApplicableData {

        private final java.lang.String nagPackName;
        private final software.amazon.awscdk.CfnResource resource;
        private final java.lang.String ruleExplanation;
        private final java.lang.String ruleId;
        private final java.lang.String ruleInfo;
        private final NagMessageLevel ruleLevel;
        private final java.lang.String ruleOriginalName;

        /**
         * Wraps an existing jsii object. Each property is fetched from the kernel once, here, and
         * the getters return the cached value without calling back. This path does no null checks.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.nagPackName = software.amazon.jsii.Kernel.get(this, "nagPackName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.resource = software.amazon.jsii.Kernel.get(this, "resource", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CfnResource.class));
            this.ruleExplanation = software.amazon.jsii.Kernel.get(this, "ruleExplanation", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleId = software.amazon.jsii.Kernel.get(this, "ruleId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleInfo = software.amazon.jsii.Kernel.get(this, "ruleInfo", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.ruleLevel = software.amazon.jsii.Kernel.get(this, "ruleLevel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.cdknag.NagMessageLevel.class));
            this.ruleOriginalName = software.amazon.jsii.Kernel.get(this, "ruleOriginalName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        protected Jsii$Proxy(final NagLoggerNotApplicableData.Builder builder) {
            // Builds the instance from Java-side values instead of an existing object reference.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Checks run in field order, so only the first missing field is reported. Every field
            // is non-null after this constructor, and equals and hashCode depend on that.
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

            // Keys must match the property names read back in the objRef constructor. A renamed
            // key would not round-trip.
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must equal the one in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerNotApplicableData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Result shape: {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so another implementation of the interface
            // holding the same values is never equal to this one.
            if (o == null || getClass() != o.getClass()) return false;

            final NagLoggerNotApplicableData.Jsii$Proxy that = (NagLoggerNotApplicableData.Jsii$Proxy) o;

            // Fields are dereferenced without a null guard, relying on the non-null rule from the
            // builder constructor.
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
            // Combines the seven field hashes in a fixed order, so swapping two values changes the
            // result. Any change to equals must keep equal instances producing the same hash.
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
