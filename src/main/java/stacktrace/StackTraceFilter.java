/*
 * Contract for turning a stack trace array into a filtered one.
 */
package stacktrace;

public interface StackTraceFilter
{
    StackTraceElement[] filterStackTrace(StackTraceElement[] stacktrace);
}
