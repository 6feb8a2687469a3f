import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends FrameTest {

	@Test
	public void startReadsTemplatesAndSavedTags() throws Exception{
		write("prepared.nice","a\n<p>A</p>\n@@nice@@b\n<p>B</p>\n");
		write("Tag.nice","<p>@@nice@@<b>\n</p>@@nice@@\n");
		open();
		assertEquals(lines("1. 原本を作成､編集","2. 定型文を編集､登録、削除","3. タグを編集､登録"),list(lf.lie.getModel()));
		assertEquals(lines("a\n<p>A</p>\n","b\n<p>B</p>\n"),list(lf.pflist));
		assertEquals(lines("<p>","<b>"),list(lf.tglist));
		assertEquals(lines("</p>",""),list(lf.tgliste));
		String[] m=lf.md[1].eastlist;
		assertEquals(lines("<p>本文</p>","<b>本文"),Arrays.asList(m).subList(m.length-2,m.length));
	}

	@Test
	public void startWithoutTagFileUsesInitialTags() throws Exception{
		open();
		assertEquals(Arrays.asList(lf.ssti),list(lf.tglist));
		assertEquals(Arrays.asList(lf.ssbi),list(lf.tgliste));
	}
}
