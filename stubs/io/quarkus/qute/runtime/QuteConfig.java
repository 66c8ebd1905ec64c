package io.quarkus.qute.runtime;

import io.smallrye.config.WithName;

import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the framework's config mapping QuteConfig.
 */
public interface QuteConfig {
    Charset defaultCharset();

    List<String> escapeContentTypes();

    String iterationMetadataPrefix();

    List<String> suffixes();

    Pattern templatePathExclude();

    @WithName("test-mode.record-rendered-results")
    boolean testModeRecordRenderedResults();
}
