/*
 * Builds a small app with an S3 bucket and an SSH-open security group, attaches the AwsSolutions
 * pack in verbose mode, acknowledges the bucket's logging finding and synthesizes. Synthesis fails
 * on the remaining errors, and main prints only the first line of the error, which ExampleTest
 * reads to find the report.
 */
package io.github.vellefen.cdknag.example;

import io.github.vellefen.cdknag.AwsSolutionsChecks;
import java.util.List;
import software.amazon.awscdk.Acknowledgment;
import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.Validations;
import software.amazon.awscdk.services.ec2.CfnSecurityGroup;
import software.amazon.awscdk.services.s3.Bucket;

/** The README's example: an app with two non-compliant resources, checked when it is synthesized. */
public final class Example {
    public static void main(final String[] args) {
        // Templates and the copy of the validation report are written to cdk.out.
        App app = App.Builder.create().outdir("cdk.out").build();
        Stack stack = new Stack(app, "ExampleStack");
        // No server access logs and no public access block.
        Bucket bucket = new Bucket(stack, "Uploads");
        CfnSecurityGroup.Builder.create(stack, "Bastion").groupDescription("SSH from anywhere")
            .securityGroupIngress(List.of(CfnSecurityGroup.IngressProperty.builder()
                .ipProtocol("tcp").fromPort(22).toPort(22).cidrIp("0.0.0.0/0").build()))
            .build();

        // Creating the pack with the app attaches it, so the synth below runs it; this has to
        // happen before synth.
        AwsSolutionsChecks.Builder.create(app).verbose(true).build();
        // Only the logging finding is acknowledged; public access and SSH stay, and they make
        // synthesis fail.
        Validations.of(bucket).acknowledge(Acknowledgment.builder()
            .id("AwsSolutions::S3BucketLoggingEnabled")
            .reason("Uploads are logged by CloudTrail data events")
            .build());

        try {
            app.synth();
        } catch (RuntimeException error) {
            // The CDK has printed the report and stopped on its ERROR violations; the error's first
            // line says where the copy of the report is.
            System.out.println(error.getMessage().lines().findFirst().orElseThrow());
        }
    }
}
