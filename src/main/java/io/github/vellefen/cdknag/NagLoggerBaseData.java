/*
 * An immutable record of one rule result for one CfnResource, with seven required values: pack
 * name, resource, rule id, original rule name, info, explanation and message level. Callers set
 * values on a Builder, and build() passes the builder to a Jsii$Proxy. That constructor throws if
 * any value is still null. The proxy can also be created by the jsii runtime from an object
 * reference, in which case it reads all seven properties from the kernel. Serialization, equality
 * and hashing each use all seven fields.
 */
package io.github.vellefen.cdknag;

/**
 * Input for NagLogger methods.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.NagLoggerBaseData")
@software.amazon.jsii.Jsii.Proxy(NagLoggerBaseData.Jsii$Proxy.class)
public interface NagLoggerBaseData extends software.amazon.jsii.JsiiSerializable {

    /**
     * Name of the NagPack.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getNagPackName();

    /**
     * Resource object being analyzed.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.CfnResource getResource();

    /**
     * Explanation about the rule.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getRuleExplanation();

    /**
     * Id of the rule without including the name of the NagPack.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getRuleId();

    /**
     * Other information about the rule.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getRuleInfo();

    /**
     * Finding level of the rule.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.cdknag.NagMessageLevel getRuleLevel();

    /**
     * Original name of the rule.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getRuleOriginalName();

    /**
     * @return a {@link Builder} of {@link NagLoggerBaseData}
     */
    static io.github.vellefen.cdknag.NagLoggerBaseData.Builder builder() {
        // Each call returns a fresh builder, so no state is shared between builders.
        return new io.github.vellefen.cdknag.NagLoggerBaseData.Builder();
    }

    /**
     * A builder for {@link NagLoggerBaseData}
     */
    final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdknag.NagLoggerBaseData> {
        /**
         * Builder fields are package-private so the proxy constructor can read them directly, and
         * each stays null until its setter is called.
         */
        java.lang.String nagPackName;

        software.amazon.awscdk.CfnResource resource;

        java.lang.String ruleExplanation;

        java.lang.String ruleId;

        java.lang.String ruleInfo;

        io.github.vellefen.cdknag.NagMessageLevel ruleLevel;

        java.lang.String ruleOriginalName;

        /**
         * Setters accept null and return this for chaining; required values are checked only when
         * build() runs.
         */
        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder nagPackName(final java.lang.String nagPackName) {
            this.nagPackName = nagPackName;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder resource(final software.amazon.awscdk.CfnResource resource) {
            this.resource = resource;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder ruleExplanation(final java.lang.String ruleExplanation) {
            this.ruleExplanation = ruleExplanation;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder ruleId(final java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder ruleInfo(final java.lang.String ruleInfo) {
            this.ruleInfo = ruleInfo;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder ruleLevel(final io.github.vellefen.cdknag.NagMessageLevel ruleLevel) {
            this.ruleLevel = ruleLevel;
            return this;
        }

        public io.github.vellefen.cdknag.NagLoggerBaseData.Builder ruleOriginalName(final java.lang.String ruleOriginalName) {
            this.ruleOriginalName = ruleOriginalName;
            return this;
        }

        @Override
        public io.github.vellefen.cdknag.NagLoggerBaseData build() {
            // Throws NullPointerException if any of the seven values is unset, naming the first
            // missing one in declaration order. For example, with only nagPackName and resource
            // set, the message is "ruleExplanation is required".
            return new io.github.vellefen.cdknag.NagLoggerBaseData.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NagLoggerBaseData}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.NagLoggerBaseData {
        /**
         * All fields are final and are set once by one of the two constructors; the getters return
         * them without further kernel calls.
         */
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
            // Each property is fetched from the kernel once, here, and no null check is made on
            // this path.
            super(objRef);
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
        protected Jsii$Proxy(final io.github.vellefen.cdknag.NagLoggerBaseData.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The checks run in field declaration order and stop at the first null, so the builder
            // path never yields an object with a null field.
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
            // This getter and the six below return the stored values directly.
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

            // Every field is written unconditionally, with no null filter. Resource and ruleLevel
            // are converted by the shared JsiiObjectMapper like the strings.
            data.set("nagPackName", om.valueToTree(this.getNagPackName()));
            data.set("resource", om.valueToTree(this.getResource()));
            data.set("ruleExplanation", om.valueToTree(this.getRuleExplanation()));
            data.set("ruleId", om.valueToTree(this.getRuleId()));
            data.set("ruleInfo", om.valueToTree(this.getRuleInfo()));
            data.set("ruleLevel", om.valueToTree(this.getRuleLevel()));
            data.set("ruleOriginalName", om.valueToTree(this.getRuleOriginalName()));

            // The envelope pairs the struct's fqn with its field data under "$jsii.struct", so the
            // result has the shape
            // {"$jsii.struct":{"fqn":"cdk-nag.NagLoggerBaseData","data":{...}}}.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("cdk-nag.NagLoggerBaseData"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact-class check means only another proxy can be equal, never a different
            // implementation of NagLoggerBaseData.
            if (o == null || this.getClass() != o.getClass()) return false;

            final io.github.vellefen.cdknag.NagLoggerBaseData.Jsii$Proxy that = (io.github.vellefen.cdknag.NagLoggerBaseData.Jsii$Proxy) o;

            // Fields are compared with equals and no null guard, relying on the non-null values
            // that the builder constructor enforces. Comparison stops at the first field that
            // differs, and the resource is compared with CfnResource.equals.
            if (!this.nagPackName.equals(that.nagPackName)) return false;
            if (!this.resource.equals(that.resource)) return false;
            if (!this.ruleExplanation.equals(that.ruleExplanation)) return false;
            if (!this.ruleId.equals(that.ruleId)) return false;
            if (!this.ruleInfo.equals(that.ruleInfo)) return false;
            if (!this.ruleLevel.equals(that.ruleLevel)) return false;
            return this.ruleOriginalName.equals(that.ruleOriginalName);
        }

        @Override
        public final int hashCode() {
            // Fields are combined in declaration order with multiplier 31, so reordering changes
            // the hash.
            int result = this.nagPackName.hashCode();
            result = 31 * result + (this.resource.hashCode());
            result = 31 * result + (this.ruleExplanation.hashCode());
            result = 31 * result + (this.ruleId.hashCode());
            result = 31 * result + (this.ruleInfo.hashCode());
            result = 31 * result + (this.ruleLevel.hashCode());
            result = 31 * result + (this.ruleOriginalName.hashCode());
            // The same seven fields feed both equals and hashCode, so equal proxies get equal
            // hashes; int overflow in the sum just wraps around.
            return result;
        }
    }
}
