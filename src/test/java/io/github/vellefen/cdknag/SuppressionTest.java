/*
 * Tests how acknowledgments recorded through the CDK's Validations API remove AwsSolutions
 * findings, and what the writeSuppressionsToCloudFormation and verbose options add. Each test
 * builds resources in the per-instance stack and acknowledges some ids of the form pack::rule. It
 * then runs validateScope directly and checks the report, the template metadata or the stack's
 * annotations.
 */
package io.github.vellefen.cdknag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import software.amazon.awscdk.Acknowledgment;
import software.amazon.awscdk.App;
import software.amazon.awscdk.PolicyValidationPluginReport;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.Validations;
import software.amazon.awscdk.assertions.Annotations;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.iam.CfnPolicy;
import software.amazon.awscdk.services.s3.CfnBucket;
import software.constructs.IConstruct;

/** Suppressions through the CDK's acknowledgments, and the packs' options. */
class SuppressionTest {
    private final Stack stack = new Stack(new App(), "Stack");

    /**
     * The id joins pack name and rule name with ::, the same form the synthesis error suggests.
     */
    static void acknowledge(IConstruct scope, String id, String reason) {
        Validations.of(scope).acknowledge(Acknowledgment.builder().id(id).reason(reason).build());
    }

    /**
     * The two wildcard actions give two findings, IAMPolicyNoWildcardActions[s3:*] and [ec2:*], so
     * a test can acknowledge one and keep the other.
     */
    private CfnPolicy wildcardPolicy() {
        return CfnPolicy.Builder.create(stack, "Policy").policyName("wildcards").roles(List.of("Admin")).policyDocument(Map.of(
            "Version", "2012-10-17",
            "Statement", List.of(Map.of("Effect", "Allow", "Action", List.of("s3:*", "ec2:*"), "Resource", "*"))))
            .build();
    }

    /** A bucket whose two AwsSolutions rules are acknowledged, one on it and one on its stack. */
    private void acknowledgedBucket() {
        // A bare bucket fails both logging and public access in AwsSolutions, and each is
        // acknowledged below.
        CfnBucket bucket = new CfnBucket(stack, "Bucket");
        acknowledge(bucket, "AwsSolutions::S3BucketLoggingEnabled", "Logged by CloudTrail data events");
        // Made on the stack, this acknowledgment still covers the bucket beneath it.
        acknowledge(stack, "AwsSolutions::S3BucketLevelPublicAccessProhibited", "A public website bucket");
    }

    @Test
    void acknowledgedRulesAndFindingsAreLeftOut() {
        acknowledgedBucket();
        // The bracketed rule name acknowledges a single finding, leaving the policy's ec2:*
        // finding in the report.
        acknowledge(wildcardPolicy(), "AwsSolutions::IAMPolicyNoWildcardActions[s3:*]", "Admin of its own bucket");

        PolicyValidationPluginReport report = new AwsSolutionsChecks().validateScope(stack);

        assertEquals(Map.of("IAMPolicyNoWildcardActions[ec2:*]", "error"), CustomPackTest.severities(report));
    }

    @Test
    void aBlankReasonIsInvalidAndKeepsTheViolation() {
        CfnBucket bucket = new CfnBucket(stack, "Bucket");
        // A reason of only spaces counts as blank.
        acknowledge(bucket, "AwsSolutions::S3BucketLoggingEnabled", "  ");

        // The scope here is the bucket itself, not its stack.
        PolicyValidationPluginReport report = new AwsSolutionsChecks().validateScope(bucket);

        assertEquals(Map.of("S3BucketLoggingEnabled", "error", "S3BucketLevelPublicAccessProhibited", "error"),
            CustomPackTest.severities(report));
        assertFalse(report.getSuccess());
        // The rejected acknowledgment shows up as a warning on the bucket, naming both the finding
        // and the acknowledgment id.
        Annotations.fromStack(stack).hasWarning("/Stack/Bucket",
            Match.stringLikeRegexp("AwsSolutions-S3BucketLoggingEnabled.*AwsSolutions::S3BucketLoggingEnabled"));
    }

    @Test
    void writeSuppressionsToCloudFormationPutsThemInTheTemplate() {
        acknowledgedBucket();
        // A blank reason, which the template must not record.
        acknowledge(wildcardPolicy(), "AwsSolutions::IAMPolicyNoWildcardActions[s3:*]", "   ");

        // During validateScope the option writes each valid acknowledgment and its reason into the
        // resource's metadata, including those made on the stack.
        AwsSolutionsChecks.Builder.create().writeSuppressionsToCloudFormation(true).build().validateScope(stack);

        Template template = Template.fromStack(stack);
        template.hasResource("AWS::S3::Bucket", Map.of("Metadata", Map.of("aws:cdk:acknowledged-rules", Map.of(
            "AwsSolutions::S3BucketLoggingEnabled", "Logged by CloudTrail data events",
            "AwsSolutions::S3BucketLevelPublicAccessProhibited", "A public website bucket"))));
        // The policy's only acknowledgment had a blank reason, so no metadata is written for it.
        template.hasResource("AWS::IAM::Policy", Map.of("Metadata", Match.absent()));
    }

    @Test
    void verboseAddsTheExplanationToReportAndAnnotations() {
        CfnBucket bucket = new CfnBucket(stack, "Bucket");
        // Public access is acknowledged, so the first remaining violation is the logging rule.
        acknowledge(bucket, "AwsSolutions::S3BucketLevelPublicAccessProhibited", "A public website bucket");

        // The plain pack and the verbose pack run on the same stack, so the bucket ends up with
        // both error annotations checked below.
        String plain = new AwsSolutionsChecks().validateScope(stack).getViolations().get(0).getDescription();
        String verbose = AwsSolutionsChecks.Builder.create().verbose(true).build()
            .validateScope(stack).getViolations().get(0).getDescription();

        assertEquals("The S3 bucket does not write server access logs.", plain);
        assertEquals(plain + " Access logs are the record needed to audit who read or changed the objects of a bucket.",
            verbose);
        Annotations annotations = Annotations.fromStack(stack);
        annotations.hasError("/Stack/Bucket", "AwsSolutions-S3BucketLoggingEnabled: " + plain);
        annotations.hasError("/Stack/Bucket", "AwsSolutions-S3BucketLoggingEnabled: " + verbose);
    }
}
