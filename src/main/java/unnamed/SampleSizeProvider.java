/*
 * Declares how callers read a fixed sample size, a sample count and successive sample sizes.
 */
package unnamed;

public interface SampleSizeProvider
{
  int getFixedSampleSize();

  int getSampleCount();

  int readNextSampleSize();
}
