/*
 * Runs Example.main with standard output captured and takes the printed error line. It opens the
 * JSON validation report that line points to and checks which AwsSolutions violations remain and
 * that their descriptions are verbose.
 */
package io.github.vellefen.cdknag.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class ExampleTest {

    @Test
    void exampleReportsTheViolationsThatAreNotAcknowledged() throws Exception {
        // The saved stream is restored in finally, so a failure in main cannot leave later tests
        // writing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Example.main(new String[0]);
        } finally {
            System.setOut(out);
        }

        String line = printed.toString(StandardCharsets.UTF_8).trim();
        assertTrue(line.contains("Validation failed"), line);
        // The path follows "found in: ", whose 10 characters the + 10 skips.
        JsonNode report = new ObjectMapper().readTree(Path.of(line.substring(line.indexOf("found in: ") + 10)).toFile());
        Map<String, String> violations = new TreeMap<>();
        for (JsonNode plugin : report.get("pluginReports")) {
            // Only the AwsSolutions plugin's entries are collected from the report's list of
            // plugin reports.
            if (plugin.get("pluginName").asText().equals("AwsSolutions")) {
                for (JsonNode violation : plugin.get("violations")) {
                    violations.put(violation.get("ruleName").asText(), violation.get("severity").asText());
                    // verbose(true): the explanation follows the info.
                    assertTrue(violation.get("description").asText().split("\\. ").length > 1);
                }
            }
        }
        // S3BucketLoggingEnabled is missing because Example acknowledges it.
        assertEquals(Map.of("S3BucketLevelPublicAccessProhibited", "error", "EC2RestrictedSSH", "error"), violations);
    }
}
