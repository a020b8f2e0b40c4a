/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.recommend.frameworks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.recommenders.rival.core.DataModelIF;

/**
 * Writes recommendations as tab-separated lines "user item score", the format SimpleParser reads.
 */
public final class RecommenderIO {

	private RecommenderIO() {
	}

	/**
	 * One recommended item for a user with its score.
	 */
	public static class Preference<U, I> {

		private final U user;
		private final I item;
		private final double score;

		public Preference(U user, I item, double score) {
			this.user = user;
			this.item = item;
			this.score = score;
		}

		public U getUser() {
			return user;
		}

		public I getItem() {
			return item;
		}

		public double getScore() {
			return score;
		}
	}

	/**
	 * Writes the recommendations of the user to path/fileName (appended when append is true),
	 * creating the folder when needed; when model is not null they are also added to it.
	 */
	public static <U, I> void writeData(U user, List<Preference<U, I>> recommendations, String path, String fileName, boolean append, DataModelIF<U, I> model) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, fileName), append), StandardCharsets.UTF_8))) {
			for (Preference<U, I> pref : recommendations) {
				out.println(user + "\t" + pref.getItem() + "\t" + pref.getScore());
				if (model != null) {
					model.addPreference(user, pref.getItem(), pref.getScore());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
