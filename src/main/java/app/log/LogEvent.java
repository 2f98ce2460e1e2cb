/*
 * One log record: level, message, creation time and an optional stack trace. It serializes to JSON
 * with the keys "at", "level", "message" and, when a trace is present, "stacktrace".
 */
package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import validation.CurrencyValidator;
import json.JsonSerializable;

public class LogEvent implements JsonSerializable {
  public String stackTrace;
  /**
   * Wall-clock milliseconds taken when the event is built; toJson writes it under "at".
   */
  public long timestamp = System.currentTimeMillis();
  public String level;    // [verbose, debug, info, warning, error, critical]
  public String message;

  public LogEvent(String level, String message) {
    this.level = level;
    this.message = message;
  }

  /**
   * Stores the full printStackTrace text and returns this, so it chains after the constructor.
   */
  public LogEvent attachStackTrace(Throwable throwable) {
    StringWriter stringWriter = new StringWriter();
    throwable.printStackTrace(new PrintWriter(stringWriter));
    this.stackTrace = stringWriter.toString();
    return this;
  }

  @Override
  public JSONObject toJson() {
    Map<String, Object> dict = new HashMap<>();
    dict.put("at", this.timestamp);
    dict.put("level", this.level);
    dict.put("message", this.message);

    // The "stacktrace" key is left out whenever CurrencyValidator.isEmpty reports the trace as
    // empty.
    if (!CurrencyValidator.isEmpty(this.stackTrace)) {
      dict.put("stacktrace", this.stackTrace);
    }

    return new JSONObject(dict);
  }
}
