/*
 * Tests that AnnotationLogger turns each kind of logger event into a construct annotation on the
 * affected resource, read back through the CDK assertions Annotations API. The expected texts fix
 * the message format: "Pack-Rule[finding]: info", an optional explanation, and an "[ack: ...]"
 * hint on warnings and infos.
 */
package io.github.vellefen.cdknag;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Annotations;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.services.s3.CfnBucket;

/** The AnnotationLogger's handlers, called directly with data built by the Java builders. */
class AnnotationLoggerTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own stack and
     * bucket, and annotations from one test cannot appear in another.
     */
    private final Stack stack = new Stack(new App(), "Stack");
    private final CfnBucket bucket = new CfnBucket(stack, "Bucket");

    /**
     * Fills every other required field with fixed text, so the tests differ only in rule id, level
     * and finding id.
     */
    private NagLoggerNonComplianceData nonCompliance(String ruleId, NagMessageLevel level, String findingId) {
        return NagLoggerNonComplianceData.builder().nagPackName("Pack").resource(bucket).ruleId(ruleId)
            .ruleOriginalName(ruleId).ruleInfo("Info.").ruleExplanation("Explanation.").ruleLevel(level)
            .findingId(findingId).build();
    }

    @Test
    void nonComplianceIsAnnotatedAtTheRuleLevel() {
        AnnotationLogger logger = new AnnotationLogger();
        logger.onNonCompliance(nonCompliance("Failing", NagMessageLevel.ERROR, ""));
        logger.onNonCompliance(nonCompliance("Warned", NagMessageLevel.WARN, "finding"));
        logger.onNonCompliance(nonCompliance("Noted", NagMessageLevel.INFO, ""));
        logger.onCompliance(NagLoggerComplianceData.builder().nagPackName("Pack").resource(bucket)
            .ruleId("Passing").ruleOriginalName("Passing").ruleInfo("Info.").ruleExplanation("Explanation.")
            .ruleLevel(NagMessageLevel.ERROR).build());

        Annotations annotations = Annotations.fromStack(stack);
        // An error-level message carries no ack hint. The warning and info messages below must end
        // with "[ack: ...]", and the finding id appears in brackets after the rule id.
        annotations.hasError("/Stack/Bucket", "Pack-Failing: Info.");
        annotations.hasWarning("/Stack/Bucket", Match.stringLikeRegexp("^Pack-Warned\\[finding\\]: Info\\. \\[ack: .+\\]$"));
        annotations.hasInfo("/Stack/Bucket", Match.stringLikeRegexp("^Pack-Noted: Info\\. \\[ack: .+\\]$"));
        // A total of exactly three shows that onCompliance added no annotation of any kind.
        assertEquals(3, annotations.findError("*", Match.anyValue()).size()
            + annotations.findWarning("*", Match.anyValue()).size() + annotations.findInfo("*", Match.anyValue()).size());
    }

    @Test
    void verboseMessagesCarryTheExplanation() {
        AnnotationLogger.Builder.create().verbose(true).build()
            .onNonCompliance(nonCompliance("Failing", NagMessageLevel.ERROR, ""));

        // With verbose on, the explanation is appended after the info text, separated by a space.
        Annotations.fromStack(stack).hasError("/Stack/Bucket", "Pack-Failing: Info. Explanation.");
    }

    @Test
    void suppressionsAreLoggedOnlyWithLogIgnores() {
        NagLoggerSuppressedData suppressed = NagLoggerSuppressedData.builder().nagPackName("Pack").resource(bucket)
            .ruleId("Quiet").ruleOriginalName("Quiet").ruleInfo("Info.").ruleExplanation("Explanation.")
            .ruleLevel(NagMessageLevel.ERROR).findingId("").suppressionReason("Reviewed by the team").build();
        new AnnotationLogger().onSuppressed(suppressed);
        // The default logger records nothing for a suppression. The second logger on the same
        // stack then produces an info that includes the suppression reason.
        assertEquals(0, Annotations.fromStack(stack).findInfo("*", Match.anyValue()).size());

        AnnotationLogger.Builder.create().logIgnores(true).build().onSuppressed(suppressed);
        Annotations.fromStack(stack).hasInfo("/Stack/Bucket",
            Match.stringLikeRegexp("Pack-Quiet.*Reviewed by the team"));
    }

    @Test
    void errorsAndInvalidSuppressionsBecomeWarningsWithTheSuppressionId() {
        AnnotationLogger logger = new AnnotationLogger();
        // The id set here replaces the one that fills "[ack: .+]" in the other tests.
        logger.setSuppressionId("MyLoggerId");
        logger.onError(NagLoggerErrorData.builder().nagPackName("Pack").resource(bucket).ruleId("Broken")
            .ruleOriginalName("Broken").ruleInfo("Info.").ruleExplanation("Explanation.")
            .ruleLevel(NagMessageLevel.ERROR).errorMessage("cannot read property").build());
        logger.onSuppressedError(NagLoggerSuppressedErrorData.builder().nagPackName("Pack").resource(bucket)
            .ruleId("Acked").ruleOriginalName("Acked").ruleInfo("Info.").ruleExplanation("Explanation.")
            .ruleLevel(NagMessageLevel.ERROR).errorMessage("no reason given").build());

        Annotations annotations = Annotations.fromStack(stack);
        // Both rule errors and rejected suppressions become warnings, not errors, even though
        // their rule level is ERROR.
        annotations.hasWarning("/Stack/Bucket", Match.stringLikeRegexp("Pack-Broken.*cannot read property.*\\[ack: MyLoggerId\\]"));
        annotations.hasWarning("/Stack/Bucket", Match.stringLikeRegexp("Pack-Acked.*no reason given.*\\[ack: MyLoggerId\\]"));
    }
}
