/*
 * Tests a NagPack subclass written in Java. JavaPack wraps each Java function in a JavaRule and
 * applies it to every CfnBucket. Some tests call validateScope directly; others run the packs
 * during app synthesis. Together they check how each possible rule result maps to violations,
 * severities, report success, and the text of the synthesis error.
 */
package io.github.vellefen.cdknag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import org.junit.jupiter.api.Test;
import software.amazon.awscdk.App;
import software.amazon.awscdk.CfnResource;
import software.amazon.awscdk.Environment;
import software.amazon.awscdk.PolicyValidationPluginReport;
import software.amazon.awscdk.PolicyViolation;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.awscdk.Stage;
import software.amazon.awscdk.Validations;
import software.amazon.awscdk.services.s3.CfnBucket;
import software.constructs.IConstruct;

/** A rule pack written in Java, run through the real jsii runtime. */
class CustomPackTest {

    /** A rule written in Java: a Java function has no useful name, so the id is the override. */
    static final class JavaRule implements IApplyRule {
        /**
         * id and the rule function are fixed. The other four fields are mutable because IApplyRule
         * declares setters for explanation, info, level and node.
         */
        private final String id;
        private final Function<CfnResource, Object> rule;
        private String explanation;
        private String info;
        private NagMessageLevel level;
        private CfnResource node;

        JavaRule(String id, NagMessageLevel level, CfnResource node, Function<CfnResource, Object> rule) {
            this.id = id;
            this.level = level;
            this.node = node;
            this.rule = rule;
            // The derived texts let tests recognise a rule by its description; for example, id
            // "NonCompliant" gives "NonCompliant info.".
            this.info = id + " info.";
            this.explanation = id + " explanation.";
        }

        @Override public String getRuleSuffixOverride() { return id; }
        @Override public String getExplanation() { return explanation; }
        @Override public void setExplanation(String value) { explanation = value; }
        @Override public String getInfo() { return info; }
        @Override public void setInfo(String value) { info = value; }
        @Override public NagMessageLevel getLevel() { return level; }
        @Override public void setLevel(NagMessageLevel value) { level = value; }
        @Override public CfnResource getNode() { return node; }
        @Override public void setNode(CfnResource value) { node = value; }
        /**
         * Whatever the function returns, or throws, goes straight back to the caller unchanged.
         */
        @Override public Object rule(CfnResource resource) { return rule.apply(resource); }
    }

    /** Applies each of its rules at the given level to every CfnBucket. */
    static final class JavaPack extends NagPack {
        private final NagMessageLevel level;
        private final Map<String, Function<CfnResource, Object>> rules;

        JavaPack(IConstruct scope, NagMessageLevel level, Map<String, Function<CfnResource, Object>> rules) {
            super(scope);
            this.level = level;
            this.rules = rules;
            // Set after super(scope) has run. The test reads it back through getReadPackName and
            // expects "Java".
            setPackName("Java");
        }

        @Override
        protected void checkResource(CfnResource node) {
            if (node instanceof CfnBucket) {
                // Resources other than buckets get no rules. The rules run in the map's iteration
                // order.
                rules.forEach((id, rule) -> applyRule(new JavaRule(id, level, node, rule)));
            }
        }

        @Override
        public String getName() {
            return "Java";
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, which the rule-id order check in
     * validateScopeReportsEveryRuleResult depends on. Together the entries cover every kind of
     * result a rule can give.
     */
    static Map<String, Function<CfnResource, Object>> allResults() {
        Map<String, Function<CfnResource, Object>> rules = new LinkedHashMap<>();
        rules.put("Compliant", node -> "COMPLIANT");
        rules.put("NotApplicable", node -> "NOT_APPLICABLE");
        rules.put("NonCompliant", node -> "NON_COMPLIANT");
        rules.put("Findings", node -> List.of("first", "second"));
        rules.put("NoFindings", node -> List.of());
        rules.put("Throws", node -> { throw new IllegalStateException("rule is broken"); });
        return rules;
    }

    /** ruleName to severity, and the description of each. */
    static Map<String, String> severities(PolicyValidationPluginReport report) {
        // The TreeMap sorts by rule name and keeps one entry per name; a later violation with the
        // same name overwrites the earlier one.
        Map<String, String> result = new TreeMap<>();
        for (PolicyViolation violation : report.getViolations()) {
            result.put(violation.getRuleName(), violation.getSeverity());
        }
        return result;
    }

    static App inMemoryApp() {
        return App.Builder.create().context(Map.of("@aws-cdk/core:appMode", "inmemory")).build();
    }

    @Test
    void validateScopeReportsEveryRuleResult() {
        Stack stack = new Stack(new App(), "Stack");
        new CfnBucket(stack, "Bucket");
        new CfnBucket(stack, "Other");
        JavaPack pack = new JavaPack(null, NagMessageLevel.ERROR, allResults());
        // Rule ids are null before the pack has run.
        assertNull(pack.getRuleIds());

        PolicyValidationPluginReport report = pack.validateScope(stack);

        // COMPLIANT, NOT_APPLICABLE and an empty list produce no violation. Each finding becomes
        // its own violation named "rule[finding]". A thrown exception becomes a warning even
        // though the level is ERROR.
        assertEquals(Map.of("NonCompliant", "error", "Findings[first]", "error", "Findings[second]", "error",
            "Throws", "warning"), severities(report));
        // The report fails because at least one violation has error severity.
        assertFalse(report.getSuccess());
        assertEquals("0.1.0", report.getPluginVersion());
        PolicyViolation nonCompliant = report.getViolations().stream()
            .filter(v -> v.getRuleName().equals("NonCompliant")).findFirst().orElseThrow();
        assertEquals("NonCompliant info.", nonCompliant.getDescription());
        // One violation lists both buckets, in the order they were created.
        assertEquals(List.of("Stack/Bucket", "Stack/Other"), nonCompliant.getViolatingResources().stream()
            .map(r -> r.getConstructPath()).toList());
        assertEquals("Bucket", nonCompliant.getViolatingResources().get(0).getResourceLogicalId());
        PolicyViolation thrown = report.getViolations().stream()
            .filter(v -> v.getRuleName().equals("Throws")).findFirst().orElseThrow();
        assertTrue(thrown.getDescription().contains("rule is broken"), thrown.getDescription());
        assertEquals(List.of("Compliant", "NotApplicable", "NonCompliant", "Findings", "NoFindings", "Throws"),
            pack.getRuleIds());
        assertEquals("Java", pack.getReadPackName());
        assertEquals("0.1.0", pack.getVersion());
    }

    static PolicyValidationPluginReport validateOneBucket(NagMessageLevel level,
            Map<String, Function<CfnResource, Object>> rules) {
        Stack stack = new Stack(new App(), "Stack");
        new CfnBucket(stack, "Bucket");
        return new JavaPack(null, level, rules).validateScope(stack);
    }

    @Test
    void onlyErrorLevelViolationsFailTheReport() {
        PolicyValidationPluginReport report =
            validateOneBucket(NagMessageLevel.WARN, Map.of("Warned", node -> "NON_COMPLIANT"));

        assertEquals(Map.of("Warned", "warning"), severities(report));
        // Non-compliance at WARN level gives a warning only, and the report still succeeds.
        assertTrue(report.getSuccess());
    }

    @Test
    void anUnknownRuleResultIsReportedAsAnError() {
        PolicyValidationPluginReport report = validateOneBucket(NagMessageLevel.ERROR, Map.of("Odd", node -> "MAYBE"));

        // An unrecognised result string is handled like a thrown rule: the violation is a warning,
        // and its description quotes the value.
        assertEquals(Map.of("Odd", "warning"), severities(report));
        assertTrue(report.getViolations().get(0).getDescription().contains("MAYBE"));
    }

    @Test
    void synthesisRunsPacksRegisteredOnTheApp() {
        App app = inMemoryApp();
        new CfnBucket(new Stack(app, "Stack"), "Bucket");
        // The pack created with the app as scope is run at synthesis, alongside the one created
        // without a scope and added with addPlugins.
        new JavaPack(app, NagMessageLevel.ERROR, Map.of("ByScope", node -> "NON_COMPLIANT"));
        Validations.of(app).addPlugins(
            new JavaPack(null, NagMessageLevel.ERROR, Map.of("ByAddPlugins", node -> List.of("finding"))));

        // Synthesis throws because both packs report error-level violations, and the message
        // covers both.
        RuntimeException error = assertThrows(RuntimeException.class, app::synth);

        assertTrue(error.getMessage().contains("ByScope info."), error.getMessage());
        assertTrue(error.getMessage().contains("Acknowledge with 'Java::ByAddPlugins[finding]'"), error.getMessage());
    }

    @Test
    void synthesisChecksEachStackOfTheRegisteringStageOnce() {
        App app = inMemoryApp();
        Stage checked = new Stage(app, "Checked");
        for (String region : List.of("us-east-1", "eu-west-1")) {
            new CfnBucket(new Stack(checked, region,
                StackProps.builder().env(Environment.builder().region(region).build()).build()), "Bucket");
        }
        new CfnBucket(new Stack(new Stage(app, "Other"), "Stack"), "Bucket");
        // Scoped to the Checked stage, so the bucket in Other must not be reported.
        new JavaPack(checked, NagMessageLevel.ERROR, Map.of("Checked", node -> "NON_COMPLIANT"));

        String message = assertThrows(RuntimeException.class, app::synth).getMessage();
        // Only the text before "A copy of this report" is searched, so a repeated section after it
        // is not counted twice.
        String report = message.substring(0, message.indexOf("A copy of this report"));

        // With a limit of -1 the split keeps trailing empty parts, so parts minus 1 equals the
        // number of matches. Expecting 2, one per regional stack, shows each stack is checked
        // exactly once.
        assertEquals(2, report.split("Acknowledge with 'Java::Checked'", -1).length - 1, report);
        assertFalse(report.contains("Other/Stack/Bucket"), report);
    }
}
