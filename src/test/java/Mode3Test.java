/*
 * Tests mode 3, tag editing: tglist holds start tags and tgliste end tags at matching indexes,
 * starting from ssti and ssbi. After each change the mode 1 menu md[1].eastlist is expected to be
 * ss1 followed by one start+本文+end entry per pair. Covers saving and loading, adding or
 * cancelling, deleting, editing a chosen pair and resetting.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.Test;

public class Mode3Test extends FrameTest {

	//使っているタグの組と、モード１のメニュー（最後にタグの組がそれぞれ１回ずつ本文を囲む）
	void assertTags(List<String> sst,List<String> ssb){
		// Checks both lists and the menu together, so a change that skips the menu fails.
		assertEquals(sst,list(lf.tglist));
		assertEquals(ssb,list(lf.tgliste));
		List<String> e=new ArrayList<>(Arrays.asList(lf.ss1));
		for(int i=0;i<sst.size();i++)e.add(sst.get(i)+"本文"+ssb.get(i));
		assertEquals(e,Arrays.asList(lf.md[1].eastlist));
	}

	List<String> initial(String[] ss){
		// Copied, because Arrays.asList writes through to the frame's own array.
		return new ArrayList<>(Arrays.asList(ss));
	}

	@Test
	public void saveThenLoadReplacesTagsInUse() throws Exception{
		open();
		type(3);
		type(6,pane(JOptionPane.YES_OPTION),pane(JOptionPane.OK_OPTION));
		// Loading before anything was saved fails; index 1 follows the question.
		assertEquals("タグ保存ファイルからロードが出来ませんでした。",said.get(1));
		assertEquals(Arrays.asList(lf.ssti),list(lf.tglist));
		type(4,pane(JOptionPane.YES_OPTION));
		onEdt(()->{lf.tglist.addElement("<i>");lf.tgliste.addElement("</i>");});
		// Loading after the save drops the <i> pair added since.
		type(6,pane(JOptionPane.YES_OPTION));
		assertTags(initial(lf.ssti),initial(lf.ssbi));
	}

	@Test
	public void addPutsNewPairLastOrCancels() throws Exception{
		open();
		type(3);
		type(1,press("追加","<em>","</em>"));
		List<String> sst=initial(lf.ssti),ssb=initial(lf.ssbi);
		sst.add("<em>");ssb.add("</em>");
		assertTags(sst,ssb);
		// Cancel leaves the lists as they were, even with text typed in.
		type(1,press("中止","<i>","</i>"));
		assertTags(sst,ssb);
	}

	@Test
	public void deleteRemovesChosenPair() throws Exception{
		open();
		type(3);
		// Label 2. plus the text of pair 1 chooses the second pair.
		type(2,pane("2."+lf.ssti[1]+"本文"+lf.ssbi[1]));
		List<String> sst=initial(lf.ssti),ssb=initial(lf.ssbi);
		sst.remove(1);ssb.remove(1);
		assertTags(sst,ssb);
	}

	@Test
	public void editReplacesChosenPairOrLeavesFirstAsShown() throws Exception{
		open();
		type(3);
		type(3,d->{
			all(d,JComboBox.class).get(0).setSelectedIndex(2);
			press("決定","<em>","</em>").accept(d);
		});
		type(2,pane("2."+lf.ssti[1]+"本文"+lf.ssbi[1]));
		type(3,press("決定"));//選び直さずに決定しても、表示された最初の組のまま
		List<String> sst=initial(lf.ssti),ssb=initial(lf.ssbi);
		// Set index 2 before removing index 1: the third pair was edited before the second was
		// deleted.
		sst.set(2,"<em>");ssb.set(2,"</em>");
		sst.remove(1);ssb.remove(1);
		assertTags(sst,ssb);
	}

	@Test
	public void resetPutsInitialTagsBack() throws Exception{
		// A saved tag file exists, but reset is still expected to bring back ssti and ssbi.
		write("Tag.nice","<p>@@nice@@<b>\n</p>@@nice@@\n");
		open();
		type(3);
		type(5,pane(JOptionPane.YES_OPTION));
		assertTags(initial(lf.ssti),initial(lf.ssbi));
	}
}
