/*
 * Optional settings for a NagPack, held as two nullable Booleans where null means "not set". The
 * Builder passes its values to Jsii$Proxy without checks, since nothing is required. The interface
 * defaults return null, so other implementations do not have to override the getters. $jsii$toJson
 * leaves unset keys out, and equals and hashCode treat null as a value of its own.
 */
package io.github.vellefen.cdknag;

/**
 * Interface for creating a NagPack.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.NagPackProps")
@software.amazon.jsii.Jsii.Proxy(NagPackProps.Jsii$Proxy.class)
public interface NagPackProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Whether to include extended explanations in violation messages.
     * <p>
     * Default: false
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getVerbose() {
        // Returns null, not false. This method does not apply the documented default of false;
        // null only says the setting was not given.
        return null;
    }

    /**
     * Whether to output L1 suppressions to the template.
     * <p>
     * Default: false
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getWriteSuppressionsToCloudFormation() {
        // Like getVerbose, returns null for "not set", not the documented default of false.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link NagPackProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link NagPackProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<NagPackProps> {
        /**
         * Both start null, so an untouched builder produces props that report both settings as
         * unset.
         */
        java.lang.Boolean verbose;
        java.lang.Boolean writeSuppressionsToCloudFormation;

        /**
         * Sets the value of {@link NagPackProps#getVerbose}
         * @param verbose Whether to include extended explanations in violation messages.
         * @return {@code this}
         */
        public Builder verbose(java.lang.Boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * Sets the value of {@link NagPackProps#getWriteSuppressionsToCloudFormation}
         * @param writeSuppressionsToCloudFormation Whether to output L1 suppressions to the template.
         * @return {@code this}
         */
        public Builder writeSuppressionsToCloudFormation(java.lang.Boolean writeSuppressionsToCloudFormation) {
            this.writeSuppressionsToCloudFormation = writeSuppressionsToCloudFormation;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NagPackProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NagPackProps build() {
            // Neither value is required, so this build() never throws a NullPointerException.
            // Every combination, including all null, is accepted.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NagPackProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NagPackProps {
        private final java.lang.Boolean verbose;
        private final java.lang.Boolean writeSuppressionsToCloudFormation;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Reads each optional property once from the managed object and keeps the result.
            this.verbose = software.amazon.jsii.Kernel.get(this, "verbose", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.writeSuppressionsToCloudFormation = software.amazon.jsii.Kernel.get(this, "writeSuppressionsToCloudFormation", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Copied without requireNonNull because both settings are optional; null is kept and
            // means "not set".
            this.verbose = builder.verbose;
            this.writeSuppressionsToCloudFormation = builder.writeSuppressionsToCloudFormation;
        }

        @Override
        public final java.lang.Boolean getVerbose() {
            return this.verbose;
        }

        @Override
        public final java.lang.Boolean getWriteSuppressionsToCloudFormation() {
            return this.writeSuppressionsToCloudFormation;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null settings are left out of data entirely instead of being written as JSON null,
            // so the receiving side sees them as absent.
            if (this.getVerbose() != null) {
                data.set("verbose", om.valueToTree(this.getVerbose()));
            }
            if (this.getWriteSuppressionsToCloudFormation() != null) {
                data.set("writeSuppressionsToCloudFormation", om.valueToTree(this.getWriteSuppressionsToCloudFormation()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("cdk-nag.NagPackProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final java.lang.Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NagPackProps.Jsii$Proxy that = (NagPackProps.Jsii$Proxy) o;

            // Null-aware comparison: two nulls are equal, but null and FALSE are not. An unset
            // setting and one explicitly set to false are therefore different values.
            if (this.verbose != null ? !this.verbose.equals(that.verbose) : that.verbose != null) return false;
            return this.writeSuppressionsToCloudFormation != null ? this.writeSuppressionsToCloudFormation.equals(that.writeSuppressionsToCloudFormation) : that.writeSuppressionsToCloudFormation == null;
        }

        @Override
        public final int hashCode() {
            // A null field contributes 0. For example, with both null the result is 0. With
            // verbose=TRUE (hash 1231) and the other null, it is 31*1231 = 38161.
            int result = this.verbose != null ? this.verbose.hashCode() : 0;
            result = 31 * result + (this.writeSuppressionsToCloudFormation != null ? this.writeSuppressionsToCloudFormation.hashCode() : 0);
            return result;
        }
    }
}
