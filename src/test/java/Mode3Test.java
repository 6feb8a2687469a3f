import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

public class Mode3Test extends FrameTest {

	//モード１のメニューの最後に、タグの組がそれぞれ１回ずつ本文を囲んで並ぶ
	void assertMenuEndsWithTags(String[] sst,String[] ssb){
		List<String> m=Arrays.asList(lf.md[1].eastlist);
		List<String> e=new ArrayList<>(Arrays.asList(lf.ss1));
		for(int i=0;i<sst.length;i++)e.add(sst[i]+"本文"+ssb[i]);
		assertEquals(e,m);
	}

	@Test
	public void saveThenLoadReplacesTagsInUse() throws Exception{
		open();
		type(3);
		type(6,pane(JOptionPane.YES_OPTION),pane(JOptionPane.OK_OPTION));
		assertEquals("タグ保存ファイルからロードが出来ませんでした。",said.get(1));
		assertEquals(Arrays.asList(lf.ssti),list(lf.tglist));
		type(4,pane(JOptionPane.YES_OPTION));
		onEdt(()->{lf.tglist.addElement("<i>");lf.tgliste.addElement("</i>");});
		type(6,pane(JOptionPane.YES_OPTION));
		assertEquals(Arrays.asList(lf.ssti),list(lf.tglist));
		assertEquals(Arrays.asList(lf.ssbi),list(lf.tgliste));
		assertMenuEndsWithTags(lf.ssti,lf.ssbi);
	}
}
