package menu;

import renvovo.Formulario2004;
import renvovo.objetivosespecificos.ObjetivosEspecificos;

import javax.swing.JPopupMenu;

import ralvoto.SbMenuItem;

public class MenuItemObjetivosEspecificos extends SbMenuItem
{
    public MenuItemObjetivosEspecificos()
    {
         setText("Objetivos Específicos");
	 // Institution 2 labels this menu item "Resultados" instead.
	 if (Formulario2004.getInstitucionId().intValue()==2)
	 setText("Resultados");
	 activar();
    }

    public void ejecutarAccion()
    {
        ObjetivosEspecificos objetivos = null;

        // Assumes the item sits in a JPopupMenu whose invoker's parent is a MenuFormulario,
        // otherwise the casts throw ClassCastException; sbm and sbmf are not used afterwards.
        JPopupMenu sbm = (JPopupMenu)getParent();
        MenuFormulario sbmf = (MenuFormulario)sbm.getInvoker().getParent();
        // Creating the form is enough, since its constructor shows it.
        objetivos = new ObjetivosEspecificos("Objetivos Especificos");
    }
}
