/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.recommend.frameworks.mahout;

import java.lang.reflect.InvocationTargetException;

import net.recommenders.rival.recommend.frameworks.exceptions.RecommenderException;

import org.apache.mahout.cf.taste.common.TasteException;
import org.apache.mahout.cf.taste.impl.neighborhood.NearestNUserNeighborhood;
import org.apache.mahout.cf.taste.impl.recommender.RandomRecommender;
import org.apache.mahout.cf.taste.impl.recommender.svd.Factorizer;
import org.apache.mahout.cf.taste.model.DataModel;
import org.apache.mahout.cf.taste.neighborhood.UserNeighborhood;
import org.apache.mahout.cf.taste.recommender.Recommender;
import org.apache.mahout.cf.taste.similarity.ItemSimilarity;
import org.apache.mahout.cf.taste.similarity.UserSimilarity;

/**
 * Builds Mahout recommenders, similarities, neighbourhoods and factorizers named by class name.
 */
public class GenericRecommenderBuilder {

	/** A recommender that needs nothing but the data model (RandomRecommender). */
	public Recommender buildRecommender(DataModel dataModel) throws RecommenderException, TasteException {
		return new RandomRecommender(dataModel);
	}

	/**
	 * A user-based recommender (similarity and a neighbourhood of the nearest neighbourhoodSize
	 * users) or an item-based one (item similarity), by the recommender's constructor.
	 */
	public Recommender buildRecommender(DataModel dataModel, String recType, String simType, int neighbourhoodSize) throws RecommenderException, TasteException {
		Class<?> recClass = loadClass(recType, "recommender");
		Object similarity = newInstance(loadClass(simType, "similarity"), "similarity", new Class<?>[]{DataModel.class}, dataModel);
		try {
			recClass.getConstructor(DataModel.class, UserNeighborhood.class, UserSimilarity.class);
			if (!(similarity instanceof UserSimilarity)) {
				throw new RecommenderException(simType + " is not a user similarity");
			}
			UserSimilarity userSim = (UserSimilarity) similarity;
			UserNeighborhood neighbourhood = new NearestNUserNeighborhood(neighbourhoodSize, userSim, dataModel);
			return (Recommender) newInstance(recClass, "recommender", new Class<?>[]{DataModel.class, UserNeighborhood.class, UserSimilarity.class}, dataModel, neighbourhood, userSim);
		} catch (NoSuchMethodException e) {
			if (!(similarity instanceof ItemSimilarity)) {
				throw new RecommenderException(simType + " is not an item similarity");
			}
			return (Recommender) newInstance(recClass, "recommender", new Class<?>[]{DataModel.class, ItemSimilarity.class}, dataModel, similarity);
		}
	}

	/**
	 * A factorization recommender (SVDRecommender) with the factorizer built from the data model,
	 * the number of factors and the number of iterations.
	 */
	public Recommender buildRecommender(DataModel dataModel, String recType, String facType, int iterations, int factors) throws RecommenderException, TasteException {
		Class<?> facClass = loadClass(facType, "factorizer");
		Object factorizer = newInstance(facClass, "factorizer", new Class<?>[]{DataModel.class, int.class, int.class}, dataModel, factors, iterations);
		return (Recommender) newInstance(loadClass(recType, "recommender"), "recommender", new Class<?>[]{DataModel.class, Factorizer.class}, dataModel, factorizer);
	}

	private static Class<?> loadClass(String name, String what) throws RecommenderException {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new RecommenderException("Unknown " + what + " class: " + name, e);
		}
	}

	private static Object newInstance(Class<?> c, String what, Class<?>[] types, Object... args) throws RecommenderException, TasteException {
		try {
			return c.getConstructor(types).newInstance(args);
		} catch (NoSuchMethodException e) {
			throw new RecommenderException("The " + what + " " + c.getSimpleName() + " cannot be built from a data model alone", e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof TasteException) {
				throw (TasteException) e.getCause();
			}
			throw new RecommenderException("The " + what + " " + c.getSimpleName() + " could not be built: " + e.getCause(), e.getCause());
		} catch (InstantiationException | IllegalAccessException e) {
			throw new RecommenderException("The " + what + " " + c.getSimpleName() + " could not be built", e);
		}
	}
}
