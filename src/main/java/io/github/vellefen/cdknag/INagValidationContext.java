package io.github.vellefen.cdknag;

/**
 * Context of a single validation request.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.INagValidationContext")
@software.amazon.jsii.Jsii.Proxy(INagValidationContext.Jsii$Proxy.class)
public interface INagValidationContext extends software.amazon.jsii.JsiiSerializable, software.amazon.awscdk.IPolicyValidationContext {

    /**
     * The scope on which cdk-nag rules are applied.
     */
    @org.jetbrains.annotations.NotNull software.constructs.IConstruct getAppConstruct();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.cdknag.INagValidationContext.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Wraps an existing JavaScript context object and keeps no Java-side state.
            super(objRef);
        }

    }

    /**
     * A proxy to be used by the Jsii Java runtime to actually interact with
     *    the underlying native javascript object.
     */
    interface Jsii$Default extends io.github.vellefen.cdknag.INagValidationContext, software.amazon.awscdk.IPolicyValidationContext.Jsii$Default {

        default @org.jetbrains.annotations.NotNull software.constructs.IConstruct getAppConstruct() {
            // Read from the JavaScript object on each call. Members inherited from
            // IPolicyValidationContext are forwarded by its own Jsii$Default, which this interface
            // also extends.
            return software.amazon.jsii.Kernel.get(this, "appConstruct", software.amazon.jsii.NativeType.forClass(software.constructs.IConstruct.class));
        }

    }
}
