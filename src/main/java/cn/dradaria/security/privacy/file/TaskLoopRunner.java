/*
 * Runnable whose thread runs taskLoop of the given FileTaskServiceImpl until that method returns.
 */
package cn.dradaria.security.privacy.file;

class TaskLoopRunner implements Runnable
{
    final FileTaskServiceImpl service;

    TaskLoopRunner(FileTaskServiceImpl _service)
    {
        service = _service;
    }

    @Override
    public void run()
    {
        service.taskLoop();
    }
}
