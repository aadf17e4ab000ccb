/*
 * Checks the four built-in packs against one shared fixture, then probes single rules with small
 * stacks of their own. The parameterized test builds the fixture in its own app and attaches a
 * pack to that app. It runs validateScope on the stack and compares a summary of rule, severity
 * and paths with the expected map. It then synthesizes the app to see it stop on the same
 * findings. The other tests add resources to the per-instance stack field and call validateScope
 * directly on a pack made by its no-argument constructor, so synthesis is never run for them.
 */
package io.github.vellefen.cdknag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.api.Test;
import software.amazon.awscdk.App;
import software.amazon.awscdk.Lazy;
import software.amazon.awscdk.PolicyValidationPluginReport;
import software.amazon.awscdk.PolicyViolation;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.services.cloudtrail.CfnTrail;
import software.amazon.awscdk.services.dynamodb.CfnTable;
import software.amazon.awscdk.services.ec2.CfnSecurityGroup;
import software.amazon.awscdk.services.ec2.CfnSecurityGroupIngress;
import software.amazon.awscdk.services.ec2.CfnVolume;
import software.amazon.awscdk.services.iam.CfnManagedPolicy;
import software.amazon.awscdk.services.iam.CfnPolicy;
import software.amazon.awscdk.services.iam.CfnRole;
import software.amazon.awscdk.services.iam.Effect;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.iam.Role;
import software.amazon.awscdk.services.iam.ServicePrincipal;
import software.amazon.awscdk.services.kms.CfnKey;
import software.amazon.awscdk.services.lambda.CfnFunction;
import software.amazon.awscdk.services.rds.CfnDBCluster;
import software.amazon.awscdk.services.rds.CfnDBInstance;
import software.amazon.awscdk.services.s3.CfnBucket;
import software.amazon.awscdk.services.sns.CfnTopic;

/** The four built-in packs and the branches of their rules. */
class PacksTest {
    /**
     * JUnit makes a new test instance for every test method by default, so each test adds its
     * resources to a fresh stack in a fresh app; the parameterized test ignores this field and
     * builds its own.
     */
    private final Stack stack = new Stack(new App(), "Stack");

    /** ruleName to its severity and the sorted paths of its resources. */
    static Map<String, String> summary(PolicyValidationPluginReport report) {
        // A TreeMap keeps the rules in name order, so a failed assertEquals prints both maps in
        // the same order.
        Map<String, String> result = new TreeMap<>();
        for (PolicyViolation violation : report.getViolations()) {
            // A rule with several resources becomes one entry: severity error with
            // Stack/AllTraffic, Stack/Ingress and Stack/Range gives "error
            // Stack/AllTraffic,Stack/Ingress,Stack/Range". If one rule name came in two
            // violations, the later entry would replace the earlier one.
            result.put(violation.getRuleName(), violation.getSeverity() + " " + violation.getViolatingResources()
                .stream().map(r -> r.getConstructPath()).sorted().collect(Collectors.joining(",")));
        }
        return result;
    }

    /**
     * One statement of the given effect and actions on resource "*", used for inline, managed and
     * trust policies alike.
     */
    static Map<String, Object> document(String effect, List<String> actions) {
        return Map.of("Version", "2012-10-17",
            "Statement", List.of(Map.of("Effect", effect, "Action", actions, "Resource", "*")));
    }

    /**
     * fromPort and toPort bound an inclusive range, so ingress("tcp", 20, 25, ...) covers port 22.
     */
    static CfnSecurityGroup.IngressProperty ingress(String protocol, Number from, Number to, String cidr) {
        return CfnSecurityGroup.IngressProperty.builder().ipProtocol(protocol).fromPort(from).toPort(to)
            .cidrIp(cidr).build();
    }

    /**
     * Returns the builder, not the bucket, so a test can override one property such as the public
     * access block or the versioning before build(). As it stands it sets encryption, all four
     * public access flags, enabled versioning and access logging. SafeBucket shows that this
     * passes every S3 rule the packs report here.
     */
    static CfnBucket.Builder compliantBucket(Stack stack, String id) {
        return CfnBucket.Builder.create(stack, id)
            .bucketEncryption(CfnBucket.BucketEncryptionProperty.builder().serverSideEncryptionConfiguration(List.of(
                CfnBucket.ServerSideEncryptionRuleProperty.builder().serverSideEncryptionByDefault(
                    CfnBucket.ServerSideEncryptionByDefaultProperty.builder().sseAlgorithm("AES256").build()).build()))
                .build())
            .publicAccessBlockConfiguration(CfnBucket.PublicAccessBlockConfigurationProperty.builder()
                .blockPublicAcls(true).blockPublicPolicy(true).ignorePublicAcls(true).restrictPublicBuckets(true).build())
            .versioningConfiguration(versioning("Enabled"))
            .loggingConfiguration(CfnBucket.LoggingConfigurationProperty.builder().destinationBucketName("logs").build());
    }

    /**
     * A helper, so a test can pass a token as the status, as tokenValuedPropertiesAreResolved does
     * with Lazy.string.
     */
    static CfnBucket.VersioningConfigurationProperty versioning(String status) {
        return CfnBucket.VersioningConfigurationProperty.builder().status(status).build();
    }

    /** One non-compliant (Plain...) and one compliant resource for every rule. */
    static Stack fixture(App app) {
        // Each Safe resource adds or changes what its Plain twin lacks. The expected maps in
        // packs() name only Plain paths, so any finding on a Safe resource fails the test.
        Stack stack = new Stack(app, "Stack");
        // No properties at all, so it fails whichever encryption, public access, versioning and
        // logging rules a pack has.
        new CfnBucket(stack, "PlainBucket");
        compliantBucket(stack, "SafeBucket").build();
        CfnSecurityGroup.Builder.create(stack, "PlainGroup").groupDescription("SSH")
            .securityGroupIngress(List.of(ingress("tcp", 22, 22, "0.0.0.0/0"))).build();
        CfnSecurityGroup.Builder.create(stack, "SafeGroup").groupDescription("SSH")
            .securityGroupIngress(List.of(ingress("tcp", 22, 22, "10.0.0.0/8"))).build();
        CfnDBInstance.Builder.create(stack, "PlainDb").dbInstanceClass("db.t3.micro").engine("mysql").build();
        CfnDBInstance.Builder.create(stack, "SafeDb").dbInstanceClass("db.t3.micro").engine("mysql")
            .storageEncrypted(true).build();
        // Both tables share one hash key and differ only by point-in-time recovery.
        List<CfnTable.KeySchemaProperty> key = List.of(
            CfnTable.KeySchemaProperty.builder().attributeName("id").keyType("HASH").build());
        CfnTable.Builder.create(stack, "PlainTable").keySchema(key).build();
        CfnTable.Builder.create(stack, "SafeTable").keySchema(key)
            .pointInTimeRecoverySpecification(
                CfnTable.PointInTimeRecoverySpecificationProperty.builder().pointInTimeRecoveryEnabled(true).build()).build();
        // A key with no key spec is treated as symmetric by the rotation rule and is flagged; see
        // keyRotationAppliesToSymmetricKeysOnly.
        new CfnKey(stack, "PlainKey");
        CfnKey.Builder.create(stack, "SafeKey").enableKeyRotation(true).build();
        // Both trails log to the same bucket; only log file validation differs.
        CfnTrail.Builder.create(stack, "PlainTrail").isLogging(true).s3BucketName("logs").build();
        CfnTrail.Builder.create(stack, "SafeTrail").isLogging(true).s3BucketName("logs")
            .enableLogFileValidation(true).build();
        CfnVolume.Builder.create(stack, "PlainVolume").availabilityZone("eu-west-1a").build();
        CfnVolume.Builder.create(stack, "SafeVolume").availabilityZone("eu-west-1a").encrypted(true).build();
        // Only the VPC config separates the two functions, and only HIPAA reports its absence, as
        // a warning.
        CfnFunction.CodeProperty code = CfnFunction.CodeProperty.builder().zipFile("exports.handler = () => 1").build();
        CfnFunction.Builder.create(stack, "PlainFunction").code(code).role("arn:aws:iam::1:role/fn").build();
        CfnFunction.Builder.create(stack, "SafeFunction").code(code).role("arn:aws:iam::1:role/fn")
            .vpcConfig(CfnFunction.VpcConfigProperty.builder().subnetIds(List.of("subnet-1")).build()).build();
        // An inline CfnPolicy with a wildcard action breaks IAMNoInlinePolicy and, in
        // AwsSolutions, IAMPolicyNoWildcardActions[s3:*]. SafePolicy is a managed policy with one
        // named action, so it breaks neither.
        CfnPolicy.Builder.create(stack, "PlainPolicy").policyName("all").roles(List.of("Admin"))
            .policyDocument(document("Allow", List.of("s3:*"))).build();
        CfnManagedPolicy.Builder.create(stack, "SafePolicy")
            .policyDocument(document("Allow", List.of("s3:GetObject"))).build();
        // A topic without a KMS key: AwsSolutions rates this a warning and NIST.800.53.R5 an
        // error.
        new CfnTopic(stack, "PlainTopic");
        CfnTopic.Builder.create(stack, "SafeTopic").kmsMasterKeyId("alias/aws/sns").build();
        return stack;
    }

    /**
     * Each argument holds three things: a factory that attaches a pack to a given app, the name
     * the pack must report, and the expected summary. The factory is needed because the app only
     * exists inside the test. A rule left out of a pack's map must not fire on the fixture at all.
     */
    static Stream<Arguments> packs() {
        // The leading space makes "error" + bucket read "error Stack/PlainBucket", the summary's
        // severity-space-paths format.
        String bucket = " Stack/PlainBucket";
        // Entries that several packs expect at error. A pack that rates a rule differently, like
        // DynamoDBPITREnabled as a warning in AwsSolutions, writes its own value instead.
        Map<String, String> shared = Map.of(
            "RDSStorageEncrypted", "error Stack/PlainDb",
            "EC2RestrictedSSH", "error Stack/PlainGroup",
            "DynamoDBPITREnabled", "error Stack/PlainTable",
            "CloudTrailLogFileValidationEnabled", "error Stack/PlainTrail",
            "EC2EBSVolumeEncrypted", "error Stack/PlainVolume",
            "KMSBackingKeyRotationEnabled", "error Stack/PlainKey",
            "IAMNoInlinePolicy", "error Stack/PlainPolicy");
        // Map.of takes at most ten pairs, which the NIST.800.53.R5 map fills exactly.
        return Stream.of(
            Arguments.of((Function<App, NagPack>) app -> AwsSolutionsChecks.Builder.create(app).build(),
                "AwsSolutions", Map.of(
                    "S3BucketLevelPublicAccessProhibited", "error" + bucket,
                    "S3BucketLoggingEnabled", "error" + bucket,
                    "EC2RestrictedSSH", shared.get("EC2RestrictedSSH"),
                    "RDSStorageEncrypted", shared.get("RDSStorageEncrypted"),
                    "IAMPolicyNoWildcardActions[s3:*]", "error Stack/PlainPolicy",
                    "SNSEncryptedKMS", "warning Stack/PlainTopic",
                    "DynamoDBPITREnabled", "warning Stack/PlainTable")),
            Arguments.of((Function<App, NagPack>) app -> HIPAASecurityChecks.Builder.create(app).build(),
                "HIPAA.Security", Map.of(
                    "S3BucketServerSideEncryptionEnabled", "error" + bucket,
                    "S3BucketVersioningEnabled", "error" + bucket,
                    "S3BucketLoggingEnabled", "error" + bucket,
                    "RDSStorageEncrypted", shared.get("RDSStorageEncrypted"),
                    "DynamoDBPITREnabled", shared.get("DynamoDBPITREnabled"),
                    "CloudTrailLogFileValidationEnabled", shared.get("CloudTrailLogFileValidationEnabled"),
                    "EC2EBSVolumeEncrypted", shared.get("EC2EBSVolumeEncrypted"),
                    "EC2RestrictedSSH", shared.get("EC2RestrictedSSH"),
                    "LambdaInsideVPC", "warning Stack/PlainFunction")),
            Arguments.of((Function<App, NagPack>) app -> NIST80053R4Checks.Builder.create(app).build(),
                "NIST.800.53.R4", Map.of(
                    "S3BucketServerSideEncryptionEnabled", "error" + bucket,
                    "S3BucketLevelPublicAccessProhibited", "error" + bucket,
                    "RDSStorageEncrypted", shared.get("RDSStorageEncrypted"),
                    "DynamoDBPITREnabled", shared.get("DynamoDBPITREnabled"),
                    "KMSBackingKeyRotationEnabled", shared.get("KMSBackingKeyRotationEnabled"),
                    "CloudTrailLogFileValidationEnabled", shared.get("CloudTrailLogFileValidationEnabled"),
                    "EC2EBSVolumeEncrypted", shared.get("EC2EBSVolumeEncrypted"),
                    "IAMNoInlinePolicy", shared.get("IAMNoInlinePolicy"))),
            Arguments.of((Function<App, NagPack>) app -> NIST80053R5Checks.Builder.create(app).build(),
                "NIST.800.53.R5", Map.of(
                    "S3BucketServerSideEncryptionEnabled", "error" + bucket,
                    "S3BucketLevelPublicAccessProhibited", "error" + bucket,
                    "S3BucketVersioningEnabled", "error" + bucket,
                    "RDSStorageEncrypted", shared.get("RDSStorageEncrypted"),
                    "DynamoDBPITREnabled", shared.get("DynamoDBPITREnabled"),
                    "KMSBackingKeyRotationEnabled", shared.get("KMSBackingKeyRotationEnabled"),
                    "CloudTrailLogFileValidationEnabled", shared.get("CloudTrailLogFileValidationEnabled"),
                    "SNSEncryptedKMS", "error Stack/PlainTopic",
                    "EC2RestrictedSSH", shared.get("EC2RestrictedSSH"),
                    "IAMNoInlinePolicy", shared.get("IAMNoInlinePolicy"))));
    }

    /**
     * name = "{1}" labels each invocation by its pack name.
     */
    @ParameterizedTest(name = "{1}")
    @MethodSource("packs")
    void packReportsItsRulesByValidateScopeAndSynthesis(Function<App, NagPack> create, String packName,
            Map<String, String> expected) {
        // The fixture must live in the app the pack is attached to, so that app.synth below
        // validates it.
        App app = CustomPackTest.inMemoryApp();
        Stack stack = fixture(app);
        NagPack pack = create.apply(app);

        // Returns the report without synthesizing; the same pack runs again as a plugin when
        // app.synth is called below.
        PolicyValidationPluginReport report = pack.validateScope(stack);

        assertEquals(new TreeMap<>(expected), summary(report));
        // Success is expected to be false exactly when some expected entry is an error, so the
        // expectation counts warnings as passing. Every pack here has errors, so this asserts
        // failure.
        assertEquals(!expected.values().stream().anyMatch(v -> v.startsWith("error")), report.getSuccess());
        assertEquals(packName, pack.getName());
        assertEquals(packName, pack.getReadPackName());
        // Synthesis runs the attached pack and throws on its errors. The message must offer an
        // acknowledgment id of the form pack::rule, e.g. "AwsSolutions::" followed by the first
        // rule name.
        RuntimeException error = assertThrows(RuntimeException.class, app::synth);
        // get(0) needs at least one violation, which the error entries ensure.
        String firstRule = report.getViolations().get(0).getRuleName();
        assertTrue(error.getMessage().contains("Acknowledge with '" + packName + "::" + firstRule + "'"),
            error.getMessage());
    }

    @Test
    void bucketsNeedEveryPublicAccessFlag() {
        // Each bucket is compliant except for one public access flag. That flag is unset in the
        // first three and explicitly false in NoRestrict, so both an absent flag and a false one
        // must count as a finding.
        Map<String, CfnBucket.PublicAccessBlockConfigurationProperty> missingOne = Map.of(
            "NoBlockAcls", CfnBucket.PublicAccessBlockConfigurationProperty.builder()
                .blockPublicPolicy(true).ignorePublicAcls(true).restrictPublicBuckets(true).build(),
            "NoBlockPolicy", CfnBucket.PublicAccessBlockConfigurationProperty.builder()
                .blockPublicAcls(true).ignorePublicAcls(true).restrictPublicBuckets(true).build(),
            "NoIgnoreAcls", CfnBucket.PublicAccessBlockConfigurationProperty.builder()
                .blockPublicAcls(true).blockPublicPolicy(true).restrictPublicBuckets(true).build(),
            "NoRestrict", CfnBucket.PublicAccessBlockConfigurationProperty.builder()
                .blockPublicAcls(true).blockPublicPolicy(true).ignorePublicAcls(true).restrictPublicBuckets(false).build());
        missingOne.forEach((id, config) -> compliantBucket(stack, id).publicAccessBlockConfiguration(config).build());
        // The control: with all four flags set, this bucket must not appear among the paths.
        compliantBucket(stack, "AllFlags").build();

        // Only the public access rule fires, because compliantBucket already satisfies server-side
        // encryption, the other S3 rule of NIST.800.53.R4 in packs().
        assertEquals(Map.of("S3BucketLevelPublicAccessProhibited",
            "error Stack/NoBlockAcls,Stack/NoBlockPolicy,Stack/NoIgnoreAcls,Stack/NoRestrict"),
            summary(new NIST80053R4Checks().validateScope(stack)));
    }

    @Test
    void restrictedSshChecksAddressesPortRangesAndProtocols() {
        // 20 to 25 includes 22, so an open range that merely contains the SSH port is flagged.
        CfnSecurityGroup.Builder.create(stack, "Range").groupDescription("20-25")
            .securityGroupIngress(List.of(ingress("tcp", 20, 25, "0.0.0.0/0"))).build();
        // Neither entry matches: the open range 23 to 25 misses port 22, and port 22 is opened
        // only to a private range.
        CfnSecurityGroup.Builder.create(stack, "Above").groupDescription("23-25")
            .securityGroupIngress(List.of(ingress("tcp", 23, 25, "0.0.0.0/0"), ingress("tcp", 22, 22, "10.0.0.0/8")))
            .build();
        // Protocol -1 with no ports means all traffic, and ::/0 is the open IPv6 range, so this
        // covers SSH.
        CfnSecurityGroup.Builder.create(stack, "AllTraffic").groupDescription("all")
            .securityGroupIngress(List.of(CfnSecurityGroup.IngressProperty.builder().ipProtocol("-1")
                .cidrIpv6("::/0").build())).build();
        // A standalone ingress resource is checked like the rules inside a group.
        CfnSecurityGroupIngress.Builder.create(stack, "Ingress").groupId("sg-1").ipProtocol("tcp")
            .fromPort(22).toPort(22).cidrIpv6("::/0").build();
        // Open to everyone but only on port 443, so it is not a finding.
        CfnSecurityGroupIngress.Builder.create(stack, "Https").groupId("sg-1").ipProtocol("tcp")
            .fromPort(443).toPort(443).cidrIp("0.0.0.0/0").build();

        // summary sorts the paths, so the order in which the resources were created does not
        // matter.
        assertEquals(Map.of("EC2RestrictedSSH", "error Stack/AllTraffic,Stack/Ingress,Stack/Range"),
            summary(new AwsSolutionsChecks().validateScope(stack)));
    }

    @Test
    void databaseInstancesOfAClusterAreCheckedThroughTheCluster() {
        // The member instance is tied to this cluster through its Ref and is not reported itself.
        // Only the cluster, which lacks storageEncrypted, is reported.
        CfnDBCluster cluster = CfnDBCluster.Builder.create(stack, "Cluster").engine("aurora-mysql").build();
        CfnDBInstance.Builder.create(stack, "Member").dbInstanceClass("db.r6g.large").engine("aurora-mysql")
            .dbClusterIdentifier(cluster.getRef()).build();

        assertEquals(Map.of("RDSStorageEncrypted", "error Stack/Cluster"),
            summary(new AwsSolutionsChecks().validateScope(stack)));
    }

    @Test
    void keyRotationAppliesToSymmetricKeysOnly() {
        // An asymmetric signing key cannot have automatic rotation, so it is left out. The
        // symmetric key without enableKeyRotation is the only finding.
        CfnKey.Builder.create(stack, "Signing").keySpec("RSA_2048").keyUsage("SIGN_VERIFY").build();
        CfnKey.Builder.create(stack, "Symmetric").keySpec("SYMMETRIC_DEFAULT").build();

        assertEquals(Map.of("KMSBackingKeyRotationEnabled", "error Stack/Symmetric"),
            summary(new NIST80053R5Checks().validateScope(stack)));
    }

    @Test
    void wildcardActionsOfAllowStatementsAreFindings() {
        // The L2 Role puts added statements into a generated default policy, whose path
        // Stack/Role/DefaultPolicy/Resource is where the findings land.
        Role role = Role.Builder.create(stack, "Role").assumedBy(new ServicePrincipal("lambda.amazonaws.com")).build();
        // Each wildcard action gets its own rule name with the action in brackets: s3:* and * are
        // two findings, and s3:GetObject is none.
        role.addToPolicy(PolicyStatement.Builder.create().actions(List.of("s3:*", "s3:GetObject", "*"))
            .resources(List.of("*")).build());
        // A Deny statement with a wildcard is not a finding; only Allow statements are checked.
        role.addToPolicy(PolicyStatement.Builder.create().effect(Effect.DENY).actions(List.of("ec2:*"))
            .resources(List.of("*")).build());
        // Policies embedded in a CfnRole are checked too and reported on the role itself. The
        // trust policy's sts:AssumeRole has no wildcard.
        CfnRole.Builder.create(stack, "InlineRole").assumeRolePolicyDocument(document("Allow", List.of("sts:AssumeRole")))
            .policies(List.of(Map.of("policyName", "inline", "policyDocument", document("Allow", List.of("iam:*")))))
            .build();

        assertEquals(Map.of(
            "IAMPolicyNoWildcardActions[*]", "error Stack/Role/DefaultPolicy/Resource",
            "IAMPolicyNoWildcardActions[s3:*]", "error Stack/Role/DefaultPolicy/Resource",
            "IAMPolicyNoWildcardActions[iam:*]", "error Stack/InlineRole"),
            summary(new AwsSolutionsChecks().validateScope(stack)));
    }

    @Test
    void tokenValuedPropertiesAreResolved() {
        // Lazy.string gives a token whose value appears only when resolved. The rule must resolve
        // it to tell Enabled from Suspended.
        compliantBucket(stack, "Enabled")
            .versioningConfiguration(versioning(Lazy.string(() -> "Enabled"))).build();
        compliantBucket(stack, "Suspended")
            .versioningConfiguration(versioning(Lazy.string(() -> "Suspended"))).build();

        assertEquals(Map.of("S3BucketVersioningEnabled", "error Stack/Suspended"),
            summary(new NIST80053R5Checks().validateScope(stack)));
    }
}
