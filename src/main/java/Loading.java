//Loads a stage on its own thread, so the loading screen keeps drawing.
class Loading implements Runnable
{
	Canv control;
	int load_n;//10 = File_Load, 11 = DrawGameInit

	Loading(Canv control)
	{
		this.control=control;
	}

	public void run()
	{
		control.loadRes(load_n);
	}
}
