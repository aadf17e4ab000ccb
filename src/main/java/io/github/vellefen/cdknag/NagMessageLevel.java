package io.github.vellefen.cdknag;

/**
 * Potential severity levels of a NagPack.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-nag.NagMessageLevel")
public enum NagMessageLevel {
    /**
     * A warning.
     */
    WARN,
    /**
     * An error.
     */
    ERROR,
    /**
     * An informational message.
     */
    INFO
}
