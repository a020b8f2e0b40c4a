/*
 * Draws a workflow as a flow diagram and shows it as an image in its own window. The generations
 * are walked in order while a map records, for each file name, the vertex that last supplied it.
 * The first entry's input files are credited to a Start vertex, and each later generation gets a
 * vertex with edges from the suppliers of its inputs. Files still held at the end are linked to an
 * End vertex, a hierarchical layout arranges the graph, and a legend of file abbreviations is
 * painted on the image's top margin.
 */
package fenneTro;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mxgraph.canvas.mxGraphics2DCanvas;
import com.mxgraph.canvas.mxICanvas;
import com.mxgraph.canvas.mxImageCanvas;
import com.mxgraph.layout.hierarchical.mxHierarchicalLayout;
import com.mxgraph.util.mxCellRenderer;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;

import obveLix.FilesUsed_Info;
import obveLix.Generation_Info;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class WorkflowGraph extends mxGraph {
	
	/**
	 * Both branches return false, so no cell of this graph can be selected.
	 */
	@Override
	public boolean isCellSelectable(Object cell) {
		if (model.isEdge(cell)) {
			return false;
		}
		return false;
	}

    /**
     * The first list element gets no vertex; only its input files are used, as the files available
     * at Start. An empty list yields just the End vertex.
     */
    public static void createWorkflowGraph(ArrayList<Generation_Info> filesToUse) {
    	mxGraph graph = new mxGraph();
    	graph.setAutoSizeCells(true);
		Object parent = graph.getDefaultParent();
		// The finally block closes the batched update even if an insert throws.
		graph.getModel().beginUpdate();
		try {
			// Maps each file name to its latest producer, so a later generation's inputs are wired
			// to the most recent supplier.
			Map<String, Object> have = new HashMap<String,Object>();
			FilesUsed_Info auxInputFiles = null;
			FilesUsed_Info auxOutputFiles = null;
			Generation_Info auxGen = null;
			ArrayList<String> trueFiles = null;
			Object element = null;
			Multimap<Object, String> multiMap = null;
			int x = 250;
			int y = 200;
			for(int i=0; i<filesToUse.size(); i++) {
				if(i==0) {
					auxGen = filesToUse.get(0);
					auxInputFiles = auxGen.getInputFiles();
					Object start = graph.insertVertex(parent, null, "Start", 20, 20, 100, 50,"shape=ellipse;fontSize=20");
					graph.updateCellSize(element);
					trueFiles = auxInputFiles.getTrueFilesAsString();
					for (String s : trueFiles) {
						have.put(s, start);
					}
				} else {
					// Groups this generation's inputs by supplier, so each supplier gets one edge
					// labelled with all its files; UC and IC both from Start give a single Start
					// edge carrying both names.
					multiMap = HashMultimap.create();
					auxGen = filesToUse.get(i);
					auxInputFiles = auxGen.getInputFiles();
					auxOutputFiles = auxGen.getOutputFiles();
					element = graph.insertVertex(parent, null, auxGen.getGenerationName(), x*i, y*i, 250, 50,"fontSize=12");
					trueFiles = auxInputFiles.getTrueFilesAsString();
					for (String s : trueFiles) {
						Object found = have.get(s);
						if(found!=null) {
							multiMap.put(found, s);
							if(have.containsKey(s)) {
								have.replace(s, found);
							} else {
								have.put(s, found);
							}
						}
					}
					for (Map.Entry<Object,Collection<String>> entry : multiMap.asMap().entrySet()) {
						graph.insertEdge(parent, null, entry.getValue(), entry.getKey(), element);
					}
					// Outputs are recorded only after the inputs are wired, so a file a generation
					// both reads and writes links to its earlier supplier, not to itself.
					trueFiles = auxOutputFiles.getTrueFilesAsString();
					for (String s: trueFiles) {
						if(have.containsKey(s)) {
							have.replace(s, element);
						} else {
							have.put(s, element);
						}
					}
				}
			}
			element = graph.insertVertex(parent, null, "End", 900, 600, 100, 50,"shape=ellipse;fontSize=20");
			multiMap = HashMultimap.create();
			// Scheme files are not linked to the end node
			for (Map.Entry<String, Object> entry : have.entrySet()) {
			    String key = entry.getKey();
			    if(key.equals("US")||key.equals("IS")||key.equals("CS")) {
			    	continue;
			    }
			    Object value = entry.getValue();
				multiMap.put(value, key);
			}
			for (Map.Entry<Object,Collection<String>> entry : multiMap.asMap().entrySet()) {
				graph.insertEdge(parent, null, entry.getValue(), entry.getKey(), element, "verticalLabelPosition=bottom");
			}
			mxHierarchicalLayout layout = new mxHierarchicalLayout(graph);
			layout.execute(graph.getDefaultParent());
		} finally {
			graph.getModel().endUpdate();
		}
		BufferedImage image;
		// The legend box spans x 10 to 595, and the canvas is at least 530 + 60 + 20 = 610 pixels
		// wide, so the box always fits. The 60-pixel shift of the drawing keeps the legend rows
		// above the graph.
		image = createBufferedImage(graph, null, 1, Color.WHITE, true, null);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLACK);
		g.drawRect(10, 10, 585, 36);
		g.setFont(new Font("Arial",Font.PLAIN,28));
		g.drawString("Files:", 20, 37);
		g.setFont(new Font("Arial",Font.PLAIN,14));
		g.drawString("US - User Scheme; IS - Item Scheme; CS - Context Scheme; UP - User Profile", 95, 24);
		g.drawString("UC - User CSV;       IC - Item CSV;      CC - Context CSV;       DC - Dataset CSV", 95, 40);
		JFrame frame = new JFrame("Graph image");
        frame.getContentPane().add(new JLabel(new ImageIcon(image)));
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
    }
    
    public static BufferedImage createBufferedImage(mxGraph graph, Object[] cells, double scale, Color background, boolean antiAlias, mxRectangle clip) {
        mxImageCanvas canvas = (mxImageCanvas) mxCellRenderer.drawCells(graph, cells, scale, clip,
          new mxCellRenderer.CanvasFactory() {
            @Override
            public mxICanvas createCanvas(int width, int height) {
              int border = 20;
              int dx=60;
              int dy=60;
            	if(width<530) {
            		width=530;
            	}
              mxImageCanvas canvas = new mxImageCanvas(new mxGraphics2DCanvas(), width + dx + border,
                  height + dy + border, background, antiAlias);

              canvas.getGraphicsCanvas().getGraphics().translate(dx, dy);

              return canvas;
            }
          });

        // destroy() hands back the rendered image; null is returned when drawCells produces no
        // canvas.
        return canvas != null ? canvas.destroy() : null;
      }    
}
