package app.lanravo.revamp.model;

/**
 * One A/B test the server config assigns: its id, name and the segment this user is in.
 */
public class ABTest {
    private String testId;
    private String testName;
    private int testSegment;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getTestSegment() {
        return testSegment;
    }

    public void setTestSegment(int testSegment) {
        this.testSegment = testSegment;
    }
}
