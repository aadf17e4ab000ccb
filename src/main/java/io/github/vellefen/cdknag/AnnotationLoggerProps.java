/*
 * A value struct that carries two optional Boolean settings, logIgnores and verbose, across the
 * jsii bridge. Callers fill a Builder, and build() copies its values into a Jsii$Proxy.
 * Alternatively, the jsii runtime creates the proxy from an object reference, and the proxy reads
 * both properties from the kernel. The proxy turns itself into JSON inside a "$jsii.struct"
 * envelope tagged with the struct's fqn. It compares and hashes by the two fields, and it treats
 * null as a value in its own right.
 */
package io.github.vellefen.cdknag;

@software.amazon.jsii.Jsii(module = io.github.vellefen.cdknag.$Module.class, fqn = "cdk-nag.AnnotationLoggerProps")
@software.amazon.jsii.Jsii.Proxy(AnnotationLoggerProps.Jsii$Proxy.class)
public interface AnnotationLoggerProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * @return whether or not logging for cdk-nag ignores is enabled.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getLogIgnores() {
        // Null means the setting is unset, so an implementation that does not override this getter
        // leaves logIgnores unset.
        return null;
    }

    /**
     * @return whether or not addition low verbosity rules will be printed.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getVerbose() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AnnotationLoggerProps}
     */
    static io.github.vellefen.cdknag.AnnotationLoggerProps.Builder builder() {
        return new io.github.vellefen.cdknag.AnnotationLoggerProps.Builder();
    }

    /**
     * A builder for {@link AnnotationLoggerProps}
     */
    final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.cdknag.AnnotationLoggerProps> {
        /**
         * These fields are package-private so that the Jsii$Proxy builder constructor can read
         * them directly; a setter that is never called leaves its field null.
         */
        java.lang.Boolean logIgnores;

        java.lang.Boolean verbose;

        public io.github.vellefen.cdknag.AnnotationLoggerProps.Builder logIgnores(final java.lang.Boolean logIgnores) {
            this.logIgnores = logIgnores;
            return this;
        }

        public io.github.vellefen.cdknag.AnnotationLoggerProps.Builder verbose(final java.lang.Boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        @Override
        public io.github.vellefen.cdknag.AnnotationLoggerProps build() {
            // Nothing is validated here, and either value may be null. The proxy copies the
            // current values, so later setter calls on this builder do not change an object that
            // was already built.
            return new io.github.vellefen.cdknag.AnnotationLoggerProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AnnotationLoggerProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.AnnotationLoggerProps {
        private final java.lang.Boolean logIgnores;
        private final java.lang.Boolean verbose;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read from the kernel once, at construction, and the getters then
            // return the stored copy.
            this.logIgnores = software.amazon.jsii.Kernel.get(this, "logIgnores", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.verbose = software.amazon.jsii.Kernel.get(this, "verbose", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final io.github.vellefen.cdknag.AnnotationLoggerProps.Builder builder) {
            // Both values are optional, so no null check is made and nulls pass straight through.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.logIgnores = builder.logIgnores;
            this.verbose = builder.verbose;
        }

        @Override
        public final java.lang.Boolean getLogIgnores() {
            return this.logIgnores;
        }

        @Override
        public final java.lang.Boolean getVerbose() {
            return this.verbose;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // A null field is left out of "data" rather than written as JSON null, so an absent
            // key means unset.
            if (this.getLogIgnores() != null) {
                data.set("logIgnores", om.valueToTree(this.getLogIgnores()));
            }
            if (this.getVerbose() != null) {
                data.set("verbose", om.valueToTree(this.getVerbose()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("cdk-nag.AnnotationLoggerProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // For example, with verbose TRUE and logIgnores null, the result is
            // {"$jsii.struct":{"fqn":"cdk-nag.AnnotationLoggerProps","data":{"verbose":true}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact-class check means a proxy is only ever equal to another proxy, never to
            // some other implementation of AnnotationLoggerProps with the same values.
            if (o == null || this.getClass() != o.getClass()) return false;

            final io.github.vellefen.cdknag.AnnotationLoggerProps.Jsii$Proxy that = (io.github.vellefen.cdknag.AnnotationLoggerProps.Jsii$Proxy) o;

            // The comparison is null-safe: two nulls match, but null and FALSE do not.
            if (this.logIgnores != null ? !this.logIgnores.equals(that.logIgnores) : that.logIgnores != null) return false;
            return this.verbose != null ? this.verbose.equals(that.verbose) : that.verbose == null;
        }

        @Override
        public final int hashCode() {
            // A null adds 0.
            int result = this.logIgnores != null ? this.logIgnores.hashCode() : 0;
            // For example, with logIgnores null and verbose TRUE, result starts at 0 and becomes
            // 31 * 0 + 1231 = 1231, since Boolean.TRUE.hashCode() is 1231.
            result = 31 * result + (this.verbose != null ? this.verbose.hashCode() : 0);
            return result;
        }
    }
}
