/*
 * Tests mode 2, the template mode: prepared.nice holds templates separated by @@nice@@, each
 * beginning with a name line. Checks loading without the name, registering the text under a typed
 * name, deleting but never the last one, and that load and delete change nothing when no templates
 * exist.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Test;

public class Mode2Test extends FrameTest {

	@Test
	public void loadPutsTemplateWithoutNameInTextArea() throws Exception{
		write("prepared.nice","a\n<p>A</p>\n@@nice@@b\n<p>B</p>\n");
		open();
		type(2);
		// Choose the template, then confirm with Yes.
		type(1,pane("a\n<p>A</p>\n"),pane(JOptionPane.YES_OPTION));
		assertEquals("<p>A</p>\n",lf.ta.getText());
	}

	@Test
	public void registerAddsTextAreaUnderName() throws Exception{
		write("prepared.nice","a\n<p>A</p>\n");
		open();
		type(2);
		onEdt(()->lf.ta.setText("<p>R</p>"));
		type(2,pane("r"));
		assertEquals(lines("a\n<p>A</p>\n","r\n<p>R</p>"),list(lf.pflist));
	}

	@Test
	public void deleteRemovesChosenButNotTheLast() throws Exception{
		write("prepared.nice","a\n<p>A</p>\n@@nice@@b\n<p>B</p>\n");
		open();
		type(2);
		type(3,pane("a\n<p>A</p>\n"),pane(JOptionPane.YES_OPTION));
		assertEquals(lines("b\n<p>B</p>\n"),list(lf.pflist));
		type(3,pane(JOptionPane.OK_OPTION));
		// Index 0 is the list, 1 the confirmation, 2 the refusal.
		assertEquals("１つだけは削除できません。",said.get(2));
		assertEquals(lines("b\n<p>B</p>\n"),list(lf.pflist));
	}

	@Test
	public void loadAndDeleteWithoutTemplateFileChangeNothing() throws Exception{
		open();
		type(2);
		onEdt(()->lf.ta.setText("<p>T</p>"));
		// With no templates, only a message answered with OK is expected.
		type(1,pane(JOptionPane.OK_OPTION));
		type(3,pane(JOptionPane.OK_OPTION));
		assertEquals("<p>T</p>",lf.ta.getText());
		assertEquals(lines(),list(lf.pflist));
	}
}
