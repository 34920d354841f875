package unnamed;

/**
 * Lets a comeback event through only after a long enough time in the background.
 */
final class ComebackFilter
    implements ConversionTracker.Filter {

  final BackgroundTracker tracker;

  @Override
  public final boolean accept(AdMessages.Event event) {
    // Case 2 carries a delay rule; otherwise the default rule's delay applies. At least 5000 ms is
    // always required.
    long minDelay = (event.ruleCase == 2
        ? (AdMessages.Event.DelayRule) event.rule
        : AdMessages.Event.DelayRule.getDefaultInstance()).minDelay;
    // Example: a rule of 3000 ms still requires 5000 ms, while a rule of 8000 ms requires 8000 ms.
    return dt >= Math.max(minDelay, 5000L);
  }

  ComebackFilter(BackgroundTracker tracker, long dt) {
    this.tracker = tracker;
    this.dt = dt;
  }

  /**
   * Time spent in the background, in milliseconds.
   */
  final long dt;
}
