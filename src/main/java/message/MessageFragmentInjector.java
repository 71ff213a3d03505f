package message;

import com.zaldavan.otter.mobile.screen.message.MessageFragment;

public interface MessageFragmentInjector
{
    void inject(MessageFragment fragment);
}
