package data.generator.datasetoriginal.statistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Esta classe lê dados de um file CSV (os ratings = user, item, (, context)) 
 * e cria um arquivo de estatística do dataset.
 */
public class ExtractStatisticsRatings extends ExtractStatistics {
    
    private static final Logger log = LoggerFactory.getLogger(ExtractStatisticsRatings.class);
    protected StatisticalMeasure statisticalMeasure;
    
    
    /**
     * Cria um gerador de estatísticas do dataset.
     * @param directoryPath nome do directory onde o file user_item_contex.csv está.
     * @param split separador do file .csv.
     */
    public ExtractStatisticsRatings(String directoryPath, String split) {
        super(directoryPath, "user_item_context.csv", split);
        statisticalMeasure = new StatisticalMeasure();
    }
    
    /**
     * Cria um gerador de estatísticas do dataset com o separador padrão do .csv.
     * @param directoryPath nome do directory onde o file user_item_contex.csv está.
     */
    public ExtractStatisticsRatings(String directoryPath) {
        super(directoryPath, "user_item_context.csv");
        statisticalMeasure = new StatisticalMeasure();
    }
    
    /**
     * Cria um gerador de estatísticas do dataset a partir duma instância do file user_item_context.csv tendo na frente o caminho do file (path).
     * @param fileCsv é o file user_item_context.csv acompanhado pelo seu path.
     */
    public ExtractStatisticsRatings(File fileCsv) {
        // getParent() is null for a bare file name, which passes a null directory to the
        // superclass.
        super(fileCsv.getParent(), fileCsv.getName());
        statisticalMeasure = new StatisticalMeasure();
    }
    
    /**
     * Obtém o número de linhas de dados no arquivo user_item_context.csv.
     * @return número de ratings
     * @throws IOException 
     */
    public int getNumberOfRatings() throws IOException {
        int numberRatings = 0;
        BufferedReader br = new BufferedReader(new FileReader(new File(this.directoryPath + File.separator + "user_item_context.csv")));
        br.readLine(); // ignora 1a linha
        while (br.readLine() != null) {
            numberRatings++;
        }
        br.close();
        return numberRatings;
    }
    
    /**
     * Obtém o número de linhas de dados por usuário no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o número de ratings desse usuário
     * @throws IOException 
     */
    public Map<String, Integer> getNumberOfRatingsByUser() throws IOException {
        Map<String, Integer> hashNumberRatingBYUser = new HashMap<>();
        List<String> listUsers = this.getUsers();
        List<String> listUsersRepeated = this.getUsersRepeated();
        for (int i = 0; i < listUsers.size(); i++) {
            String userID = listUsers.get(i);
            int number = Collections.frequency(listUsersRepeated, userID);
            hashNumberRatingBYUser.put(userID, number);
        }
        
        return hashNumberRatingBYUser;
    }
    
    /**
     * Divides each user's rating count by the number of item IDs in item.csv, not by the number
     * of ratings. Example: 5 ratings and 20 items give 25.0. If that count is zero, the result is
     * Infinity or NaN, not an exception.
     */
    public Map<String, Double> getPercentOfRatingsByUser() throws IOException {
        Map<String, Double> hashNumberRatingBYUser = new HashMap<>();
        List<String> listUsers = this.getUsers();
        List<String> listUsersRepeated = this.getUsersRepeated();
        this.setFileName("item.csv");
        double numberOfItems = this.getNumberOfIDs();
        for (int i = 0; i < listUsers.size(); i++) {
            String userID = listUsers.get(i);
            double number = Collections.frequency(listUsersRepeated, userID);
            double percent = (number * 100) / numberOfItems;
            hashNumberRatingBYUser.put(userID, percent);
        }
        
        return hashNumberRatingBYUser;
    }
    
    /**
     * Obtém o número de items por usuário que não se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o número de items por usuário que não se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getNumberOfItemsNotRepeatByUser() throws IOException {
        Map<String, List<String>> hashUserItem =  this.getListItemIDsByUser();
        Map<String, Integer> hashItemWithoutRepeatByUser = new HashMap<>();
        for (Entry<String, List<String>> entry : hashUserItem.entrySet()) {
            String user = entry.getKey();
            List<String> listItems = hashUserItem.get(user);
            List<String> listWithoutRepeated = new ArrayList<>();
            for (int i = 0; i < listItems.size(); i++) {
                String item = listItems.get(i);
                if (listWithoutRepeated.isEmpty()) {
                    listWithoutRepeated.add(item);
                } else if (listWithoutRepeated.contains(item) == false) {
                    listWithoutRepeated.add(item);
                }
            }
            
            hashItemWithoutRepeatByUser.put(user, listWithoutRepeated.size());
        }
        
        return hashItemWithoutRepeatByUser;
    }
    
    /**
     * Obtém o número de contextos por usuário que não se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o número de contextos por usuário que não se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getNumberOfContextsNotRepeatByUser() throws IOException {
        Map<String, List<String>> hashUserContext =  this.getListContextIDsByUser();
        Map<String, Integer> hashContextWithoutRepeatByUser = new HashMap<>();
        for (Entry<String, List<String>> entry : hashUserContext.entrySet()) {
            String user = entry.getKey();
            List<String> listContexts = hashUserContext.get(user);
            List<String> listWithoutRepeated = new ArrayList<>();
            for (int i = 0; i < listContexts.size(); i++) {
                String context = listContexts.get(i);
                if (listWithoutRepeated.isEmpty()) {
                    listWithoutRepeated.add(context);
                } else if (listWithoutRepeated.contains(context) == false) {
                    listWithoutRepeated.add(context);
                }
            }
            
            hashContextWithoutRepeatByUser.put(user, listWithoutRepeated.size());
        }
        
        return hashContextWithoutRepeatByUser;
    }
    
    /**
     * Obtém o percentual de items por usuário que não se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o percentual de items por usuário que não se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getPercentOfItemsNotRepeatedByUser() throws IOException {
        Map<String, Integer> numberOfItemRepeatedByUser =  this.getNumberOfRatingsByUser();
        Map<String, Integer> numberOfItemNotRepeatedByUser = getNumberOfItemsNotRepeatByUser();
        Map<String, Integer> percentItemsNotRepeated = new HashMap<>();
        for (Entry<String, Integer> entry : numberOfItemRepeatedByUser.entrySet()) {
            String user = entry.getKey();
            Integer numberOfItemRepeated = numberOfItemRepeatedByUser.get(user);
            Integer numberOfItemNotRepeated = numberOfItemNotRepeatedByUser.get(user);
            // Integer division truncates. Example: 3 distinct items out of 4 ratings gives 300 / 4
            // = 75. 2 out of 3 gives 66. The divisor is at least 1, because every key comes from
            // counting that user in the same file. The distinct count comes from the grouped
            // lists, while the divisor counts all of the user's lines. Both come from the same
            // column 0 with the same case-sensitive keys.
            int percent = (numberOfItemNotRepeated * 100) / numberOfItemRepeated;
            percentItemsNotRepeated.put(user, percent);
        }
        return percentItemsNotRepeated;
    }
    
    /**
     * Obtém o percentual de contextos por usuário que não se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o percentual de contextos por usuário que não se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getPercentOfContextsNotRepeatedByUser() throws IOException {
        Map<String, Integer> numberOfContextRepeatedByUser =  this.getNumberOfRatingsByUser();
        Map<String, Integer> numberOfContextNotRepeatedByUser = getNumberOfContextsNotRepeatByUser();
        Map<String, Integer> percentContextsNotRepeated = new HashMap<>();
        // Only users with grouped contexts get a percent, so a file without contexts gives none.
        for (Entry<String, Integer> entry : numberOfContextNotRepeatedByUser.entrySet()) {
            String user = entry.getKey();
            Integer numberOfContextRepeated = numberOfContextRepeatedByUser.get(user);
            Integer numberOfContextNotRepeated = numberOfContextNotRepeatedByUser.get(user);
            // Same truncating integer division as for items. Example: 1 distinct context out of 3
            // ratings gives 100 / 3 = 33.
            int percent = (numberOfContextNotRepeated * 100) / numberOfContextRepeated;
            percentContextsNotRepeated.put(user, percent);
        }
        return percentContextsNotRepeated;
    }
    
    /**
     * Obtém o percentual de items por usuário que se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o percentual de items por usuário que se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getPercentItemsRepeated() throws IOException {
        Map<String, Integer> percentItemsNotRepeated = getPercentOfItemsNotRepeatedByUser();
        Map<String, Integer> percentItemsRepeated = new HashMap<>();
        Integer item;
        for (Entry<String, Integer> entry : percentItemsNotRepeated.entrySet()) {
            String user = entry.getKey();
            // The complement of a truncated percent. Example: 66 not repeated gives 34 repeated,
            // so the pair always sums to exactly 100.
            item = 100 - percentItemsNotRepeated.get(user);
            percentItemsRepeated.put(user, item);
        }
        return percentItemsRepeated;
    }
    
    /**
     * Obtém o percentual de contextos por usuário que se repetem no arquivo user_item_context.csv.
     * @return <i>Map</i> onde a chave e' o ID de user e o valor é o percentual de contextos por usuário que se repetem
     * @throws IOException 
     */
    public Map<String, Integer> getPercentContextsRepeated() throws IOException {
        Map<String, Integer> percentContextsNotRepeated = getPercentOfContextsNotRepeatedByUser();
        Map<String, Integer> percentContextsRepeated = new HashMap<>();
        Integer context;
        for (Entry<String, Integer> entry : percentContextsNotRepeated.entrySet()) {
            String user = entry.getKey();
            // The complement of a truncated percent, so it always sums with the not-repeated value
            // to 100.
            context = 100 - percentContextsNotRepeated.get(user);
            percentContextsRepeated.put(user, context);
        }
        return percentContextsRepeated;
    }
    
    /**
     * Each list comes from getListItemIDsByUser, so it holds all of the user's lines, consecutive
     * or not.
     */
    public Map<String, Double> getAVGItemByUser() throws IOException {
        Map<String, List<String>> listItemIDsByUser = this.getListItemIDsByUser();
        
        Map<String, Double> hashAVGItemsIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listItemIDs = listItemIDsByUser.get(userID);
            double avg = statisticalMeasure.averageList(listItemIDs);
            hashAVGItemsIDByUser.put(userID, avg);
        }
        
        return hashAVGItemsIDByUser;
    }
    
    public Map<String, Double> getVarianceItemByUser() throws IOException {
        Map<String, List<String>> listItemIDsByUser = this.getListItemIDsByUser();
        
        Map<String, Double> hashVarianceItemsIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listItemIDs = listItemIDsByUser.get(userID);
            double variance = statisticalMeasure.varianceList(listItemIDs);
            hashVarianceItemsIDByUser.put(userID, variance);
        }
        
        return hashVarianceItemsIDByUser;
    }
    
    public Map<String, Double> getStandardDeviationItemByUser() throws IOException {
        Map<String, List<String>> listItemIDsByUser = this.getListItemIDsByUser();
        
        Map<String, Double> hashSDItemsIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listItemIDs = listItemIDsByUser.get(userID);
            double sd = statisticalMeasure.standardDeviationList(listItemIDs);
            hashSDItemsIDByUser.put(userID, sd);
        }
        
        return hashSDItemsIDByUser;
    }
    
    /**
     * Each list comes from getListContextIDsByUser, under the same grouping rule as the item
     * lists.
     */
    public Map<String, Double> getAVGContextByUser() throws IOException {
        Map<String, List<String>> listContextIDsByUser = this.getListContextIDsByUser();
        
        Map<String, Double> hashAVGContextIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listContextIDs = listContextIDsByUser.get(userID);
            double avg = statisticalMeasure.averageList(listContextIDs);
            hashAVGContextIDByUser.put(userID, avg);
        }
        
        return hashAVGContextIDByUser;
    }
    
    public Map<String, Double> getVarianceContextByUser() throws IOException {
        Map<String, List<String>> listContextIDsByUser = this.getListContextIDsByUser();
        
        Map<String, Double> hashVarianceContextIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listItemIDs = listContextIDsByUser.get(userID);
            double variance = statisticalMeasure.varianceList(listItemIDs);
            hashVarianceContextIDByUser.put(userID, variance);
        }
        
        return hashVarianceContextIDByUser;
    }
    
    public Map<String, Double> getStandardDeviationContextByUser() throws IOException {
        Map<String, List<String>> listContextIDsByUser = this.getListContextIDsByUser();
        
        Map<String, Double> hashSDContextIDByUser = new HashMap<>();
        
        for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
            String userID = entry.getKey();
            List<String> listContextIDs = listContextIDsByUser.get(userID);
            double sd = statisticalMeasure.standardDeviationList(listContextIDs);
            hashSDContextIDByUser.put(userID, sd);
        }
        
        return hashSDContextIDByUser;
    }
    
    /*
     * Grava em arquivo as estatísticas do dataset.
     * @throws IOException 
     */
    public void printInFileStatistics() throws IOException {
        String fileName = "user_item_context.csv";
        // The name becomes "user_item_context_statistics.txt", because the substring drops the
        // trailing ".csv".
        File staticsFile = new File(this.getDirectoryPath() + File.separator + fileName.substring(0, fileName.length() - 4) + "_statistics.txt");
        // RandomAccessFile in "rw" mode does not truncate. Without this delete, bytes from a
        // longer earlier file would remain after the new content.
        if (staticsFile.exists()) {
            staticsFile.delete();
        }
        RandomAccessFile pw = new RandomAccessFile(staticsFile, "rw");
        try {
        
        int numberOfRatings = getNumberOfRatings();
        // Lines that carry user IDs are written as UTF-8 bytes, so non-ASCII IDs keep every
        // character.
        pw.writeBytes("number_ratings=" + numberOfRatings + "\n");
        log.debug("number_ratings=" + numberOfRatings);
        
        // setFileName changes this object's state. Later calls to getNumberOfIDs use whichever
        // file was set last.
        this.setFileName("user.csv");
        pw.writeBytes("number_user_id=" + this.getNumberOfIDs() + "\n");
        log.debug("number_user_id=" + this.getNumberOfIDs());
        
        this.setFileName("item.csv");
        pw.writeBytes("number_item_id=" + this.getNumberOfIDs() + "\n");
        log.debug("number_item_id=" + this.getNumberOfIDs());
        
        if (new File(getDirectoryPath(), "context.csv").exists()) {
            this.setFileName("context.csv");
            pw.writeBytes("number_context_id=" + this.getNumberOfIDs() + "\n");
            pw.writeBytes("\n");
            log.debug("number_context_id=" + this.getNumberOfIDs());
        }
        
        Map<String, Integer> hashRatingsByUser = this.getNumberOfRatingsByUser();
        // Iteration order over a HashMap is unspecified, so the user order in each section of the
        // file can vary between runs.
        for (Entry<String, Integer> entry : hashRatingsByUser.entrySet()) {
            String user = entry.getKey();
            Integer number = hashRatingsByUser.get(user);
            pw.write(("number_ratings_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("number_ratings_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashPercentRatingsByUser = this.getPercentOfRatingsByUser();
        for (Entry<String, Double> entry : hashPercentRatingsByUser.entrySet()) {
            String user = entry.getKey();
            Double percent = hashPercentRatingsByUser.get(user);
            pw.write(("percent_ratings_user_" + user + "=" + percent + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("percent_ratings_user_" + user + "=" + percent);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> hashItemNotRepeatByUser = this.getNumberOfItemsNotRepeatByUser();
        for (Entry<String, Integer> entry : hashItemNotRepeatByUser.entrySet()) {
            String user = entry.getKey();
            Integer number = hashItemNotRepeatByUser.get(user);
            pw.write(("number_items_not_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("number_items_not_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> hashContextNotRepeatByUser = this.getNumberOfContextsNotRepeatByUser();
        for (Entry<String, Integer> entry : hashContextNotRepeatByUser.entrySet()) {
            String user = entry.getKey();
            Integer number = hashContextNotRepeatByUser.get(user);
            pw.write(("number_contexts_not_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("number_contexts_not_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> hashPercentOfItemNotRepeatByUser = this.getPercentOfItemsNotRepeatedByUser();
        for (Entry<String, Integer> entry : hashPercentOfItemNotRepeatByUser.entrySet()) {
            String user = entry.getKey();
            Integer number = hashPercentOfItemNotRepeatByUser.get(user);
            pw.write(("percent_items_not_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("percent_items_not_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> hashPercentOfContextNotRepeatByUser = this.getPercentOfContextsNotRepeatedByUser();
        for (Entry<String, Integer> entry : hashPercentOfContextNotRepeatByUser.entrySet()) {
            String user = entry.getKey();
            Integer number = hashPercentOfContextNotRepeatByUser.get(user);
            pw.write(("percent_contexts_not_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("percent_contexts_not_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> percentItemsRepeated = this.getPercentItemsRepeated();
        for (Entry<String, Integer> entry : percentItemsRepeated.entrySet()) {
            String user = entry.getKey();
            Integer number = percentItemsRepeated.get(user);
            pw.write(("percent_items_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("percent_items_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Integer> percentContextsRepeated = this.getPercentContextsRepeated();
        for (Entry<String, Integer> entry : percentContextsRepeated.entrySet()) {
            String user = entry.getKey();
            Integer number = percentContextsRepeated.get(user);
            pw.write(("percent_contexts_repeated_user_" + user + "=" + number + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("percent_contexts_repeated_user_" + user + "=" + number);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashAVGItemsIDByUser = this.getAVGItemByUser();
        for (Entry<String, Double> entry : hashAVGItemsIDByUser.entrySet()) {
            String user = entry.getKey();
            double avgItem = hashAVGItemsIDByUser.get(user);
            pw.write(("avg_item_by_user_" + user + "=" + avgItem + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("avg_item_by_user_" + user + "=" + avgItem);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashVarianceItemsIDByUser = this.getVarianceItemByUser();
        for (Entry<String, Double> entry : hashVarianceItemsIDByUser.entrySet()) {
            String user = entry.getKey();
            double varianceItem = hashVarianceItemsIDByUser.get(user);
            pw.write(("variance_item_by_user_" + user + "=" + varianceItem + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("variance_item_by_user_" + user + "=" + varianceItem);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashSDItemsIDByUser = this.getStandardDeviationItemByUser();
        for (Entry<String, Double> entry : hashSDItemsIDByUser.entrySet()) {
            String user = entry.getKey();
            double sdItem = hashSDItemsIDByUser.get(user);
            pw.write(("sd_item_by_user_" + user + "=" + sdItem + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("sd_item_by_user_" + user + "=" + sdItem);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashAVGContextsIDByUser = this.getAVGContextByUser();
        for (Entry<String, Double> entry : hashAVGContextsIDByUser.entrySet()) {
            String user = entry.getKey();
            double avgContext = hashAVGContextsIDByUser.get(user);
            pw.write(("avg_context_by_user_" + user + "=" + avgContext + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("avg_context_by_user_" + user + "=" + avgContext);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashVarianceContextsIDByUser = this.getVarianceContextByUser();
        for (Entry<String, Double> entry : hashVarianceContextsIDByUser.entrySet()) {
            String user = entry.getKey();
            double varianceContext = hashVarianceContextsIDByUser.get(user);
            pw.write(("variance_context_by_user_" + user + "=" + varianceContext + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("variance_context_by_user_" + user + "=" + varianceContext);
        }
        pw.writeBytes("\n");
        
        Map<String, Double> hashSDContextsIDByUser = this.getStandardDeviationContextByUser();
        for (Entry<String, Double> entry : hashSDContextsIDByUser.entrySet()) {
            String user = entry.getKey();
            double sdContext = hashSDContextsIDByUser.get(user);
            pw.write(("sd_context_by_user_" + user + "=" + sdContext + "\n").getBytes(StandardCharsets.UTF_8));
            log.debug("sd_context_by_user_" + user + "=" + sdContext);
        }
        
        } finally {
            // The file is closed even if any call above throws.
            pw.close();
        }
    }
    
    /**
     * Reads column 0 of every data line, in file order and with duplicates kept, after skipping
     * the header line. The separator goes to String.split, so it is a regular expression.
     * Characters like "|" or "." must be escaped or they will not split as intended.
     */
    private List<String> getUsersRepeated() throws IOException {
        List<String> listUserRepeated = new ArrayList<>();
        BufferedReader br = new BufferedReader(new FileReader(new File(this.getDirectoryPath() + File.separator + "user_item_context.csv")));
        try {
        String line = br.readLine();
        while ((line = br.readLine()) != null) {
            String[] arrayLine = line.split(this.getSplit());
            listUserRepeated.add(arrayLine[0]);
        }
        } finally {
            br.close();
        }
        return listUserRepeated;
    }
    
    /**
     * Returns the distinct user IDs in order of first appearance. Matching is exact and
     * case-sensitive. A header-only file gives an empty list.
     */
    public List<String> getUsers() throws IOException {
        List<String> listUsers = new ArrayList<>();
        List<String> listUserRepeated = this.getUsersRepeated();
        for (int i = 0; i < listUserRepeated.size(); i++) {
            String user = listUserRepeated.get(i);
            if (listUsers.isEmpty()) {
                listUsers.add(user);
            } else if (listUsers.contains(user) == false) {
                listUsers.add(user);
            }
        }
        
        return listUsers;
    }
    
    /*
     * Agrupa os items de todas as linhas do mesmo usuário.
     */
    public Map<String, List<String>> getListItemIDsByUser() throws IOException {
        Map<String, List<String>> hashUserItem = new HashMap<>();
        BufferedReader br = new BufferedReader(new FileReader(new File(this.getDirectoryPath() + File.separator + "user_item_context.csv")));
        try {
        // Skips the header. The loop below reads the first data line and then stops.
        String line = br.readLine();
        while ((line = br.readLine()) != null) {
            break;
        }
        
        if (line == null) {
            return hashUserItem;
        }
        String[] arrayLine = line.split(this.getSplit());
        String userId = arrayLine[0];
        String userIdTemp = userId;
        String item = arrayLine[1];
        List<String> listItems = new ArrayList<>();
        while (line != null) {
            // The run check is case-sensitive, like the map keys.
            if (userId.equals(userIdTemp)) {
                listItems.add(item);
            } else {
                hashUserItem.put(userIdTemp, listItems);
                userIdTemp = userId;
                listItems = hashUserItem.containsKey(userId) ? hashUserItem.get(userId) : new ArrayList<String>();
                listItems.add(item);
            }
            
            
            line = br.readLine();
            if (line != null) {
                arrayLine = line.split(this.getSplit());
                userId = arrayLine[0];
                item = arrayLine[1];
            }
        }
        
        // Stores the last run, which the loop never reaches through its else branch.
        hashUserItem.put(userIdTemp, listItems);
        
        } finally {
            br.close();
        }
        return hashUserItem;
    }
    
    /*
     * Agrupa os contextos de todas as linhas do mesmo usuário.
     */
    public Map<String, List<String>> getListContextIDsByUser() throws IOException {
        Map<String, List<String>> hashUserContext = new HashMap<>();
        BufferedReader br = new BufferedReader(new FileReader(new File(this.getDirectoryPath() + File.separator + "user_item_context.csv")));
        try {
        String line = br.readLine();
        // A file without a contextID column (userID;itemID;rating) has no contexts to group.
        if (line != null && !Arrays.asList(line.split(this.getSplit())).contains("contextID")) {
            return hashUserContext;
        }
        while ((line = br.readLine()) != null) {
            break;
        }
        
        if (line == null) {
            return hashUserContext;
        }
        String[] arrayLine = line.split(this.getSplit());
        String userId = arrayLine[0];
        String userIdTemp = userId;
        String contextId = arrayLine[2];
        List<String> listContexts = new ArrayList<>();
        while (line != null) {
            if (userId.equals(userIdTemp)) {
                listContexts.add(contextId);
            } else {
                hashUserContext.put(userIdTemp, listContexts);
                userIdTemp = userId;
                listContexts = hashUserContext.containsKey(userId) ? hashUserContext.get(userId) : new ArrayList<String>();
                listContexts.add(contextId);
            }
            
            
            line = br.readLine();
            if (line != null) {
                arrayLine = line.split(this.getSplit());
                userId = arrayLine[0];
                contextId = arrayLine[2];
            }
        }
        
        // Stores the last run, which the loop never reaches through its else branch.
        hashUserContext.put(userIdTemp, listContexts);
        
        } finally {
            br.close();
        }
        return hashUserContext;
    }
    
}
