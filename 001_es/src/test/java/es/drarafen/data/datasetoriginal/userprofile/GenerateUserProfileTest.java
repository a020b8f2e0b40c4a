/*
 * Runs GenerateUserProfile once over the user profile resources, with ratings bounded from 1 to 5
 * and a single iteration. The test has no assertion, so it passes whenever generation finishes
 * without throwing.
 */
package es.drarafen.data.datasetoriginal.userprofile;

import data.generator.datasetoriginal.userprofile.GenerateUserProfile;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/**
 * Class that serve to test GenerateUserProfile class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class GenerateUserProfileTest {

	protected static File file = new File("");
    /**
     * new File("").getAbsolutePath() yields the working directory, so this path only resolves when
     * the tests run from the module root.
     */
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/userprofile";

	@Test
    public void generateUserProfileTest() throws IOException {
		String directoryPath = DIRECTORY_PATH;
        int minValueRating = 1;
        int maxValueRating = 5;
		GenerateUserProfile userProfile = new GenerateUserProfile(directoryPath, minValueRating, maxValueRating);
		int iterationLimit = 1;
		String nameRatingByAttributeFile = "fileTemp.txt";
        userProfile.generateUserProfile(iterationLimit, nameRatingByAttributeFile);
    }
}
